/*
 * Event telling the view whether to show the pickup list; defaults to showing.
 */
package app.retailstore.pickup.main

data class ShowPickupList(val shouldShow: Boolean = true)
