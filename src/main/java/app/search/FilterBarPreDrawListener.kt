package app.search

import android.view.ViewTreeObserver

/**
 * Once the tab bar is about to be drawn, sets the offset of the filter and order layouts
 * to the measured height of the filter bar.
 */
internal class FilterBarPreDrawListener(private val owner: SearchResultFragment) :
    ViewTreeObserver.OnPreDrawListener {

    /**
     * The listener removes itself first so the offset is set once, not on every frame.
     */
    override fun onPreDraw(): Boolean {
        owner.tabBar.viewTreeObserver.removeOnPreDrawListener(this)
        // Uses measured height, which is available by pre-draw time.
        val height = owner.tabBar.measuredHeight
        owner.filterLayout.setOffset(height)
        owner.orderLayout.setOffset(height)
        // Returning true lets this frame draw.
        return true
    }
}
