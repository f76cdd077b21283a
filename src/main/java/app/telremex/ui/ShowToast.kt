/*
 * Immutable value holding one message string, compared by content.
 */
package app.telremex.ui

internal data class ShowToast(val message: String)
