/*
 * One-shot pre-draw listener that removes itself, then passes the measured tab bar height as the
 * offset for the category, brand and height order layouts. Returning true lets the frame draw.
 */
package app.ixrorix

import android.view.ViewTreeObserver

class TabBarOffsetListener(private val fragment: IxroRixListFragment) :
    ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        fragment.tabBar.viewTreeObserver.removeOnPreDrawListener(this)
        val offset = fragment.tabBar.measuredHeight
        fragment.categoryOrderLayout.setOffset(offset)
        fragment.brandOrderLayout.setOffset(offset)
        fragment.heightOrderLayout.setOffset(offset)
        return true
    }
}
