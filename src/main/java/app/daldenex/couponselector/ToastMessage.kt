/*
 * Wraps one message string as a toast event value.
 */
package app.daldenex.couponselector

data class ToastMessage(val toastMessage: String)
