/*
 * Carries whether a progress bar should be shown, as one value.
 */
package app.shoppingcart.preview

data class ShowProgressBar(
	val shouldShowProgressBar: Boolean,
)
