package app.daldenex.couponselector

/**
 * Carries only the text to show in a dialog.
 */
data class Dialog(val dialogMessage: String)
