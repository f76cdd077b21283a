/*
 * Carries a show-or-hide flag for the progress bar, showing by default.
 */
package app.retail.map

data class ShowProgressBar(val shouldShow: Boolean = true)
