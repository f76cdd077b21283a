/*
 * Event telling the view whether to show the empty state; defaults to showing.
 */
package app.retailstore.pickup.main

data class ShowEmptyView(val shouldShow: Boolean = true)
