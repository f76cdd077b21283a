/*
 * Declares the interface that LoginPasswordPresenterImpl implements.
 */
package app.login.password

interface LoginPasswordPresenter
