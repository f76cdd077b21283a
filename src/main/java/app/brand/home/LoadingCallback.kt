/*
 * Declares the two calls a screen implements to show and hide its loading indicator.
 */
package app.brand.home

interface LoadingCallback {
    fun showLoading()
    fun hideLoading()
}
