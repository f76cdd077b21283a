/*
 * Pairs a dialog message with the action for its positive choice.
 */
package app.daldenex.couponselector

data class DialogWithPositiveAction(
    val dialogMessage: String,
    val positiveAction: () -> Unit
)
