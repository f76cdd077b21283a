package app.px.selectstore.address

/**
 * Progress-bar visibility event; building it without an argument means show.
 */
data class ShowProgressBar(val shouldShow: Boolean = true)
