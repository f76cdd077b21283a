/*
 * Receives scroll direction from CmsScrollListener: 1 for down, 2 for up.
 */
package app.cms

interface ScrollDirectionListener {
    fun onScrollDirectionChanged(direction: Int)
}
