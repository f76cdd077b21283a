/*
 * Wraps one message string as a dialog event value.
 */
package app.daldenex.couponselector

data class DialogMessage(val dialogMessage: String)
