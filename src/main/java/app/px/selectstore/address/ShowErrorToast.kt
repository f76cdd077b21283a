/*
 * Carries the message text that an error toast should show.
 */
package app.px.selectstore.address

data class ShowErrorToast(val message : String)
