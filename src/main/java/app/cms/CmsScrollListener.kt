/*
 * Turns each vertical scroll step into a direction callback on the CmsView's onScrollListener;
 * steps with a dy of 0 send nothing.
 */
package app.cms

import androidx.recyclerview.widget.RecyclerView

class CmsScrollListener(private val cmsView: CmsView) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // 1: scrolling down, 2: scrolling up
        when {
            dy > 0 -> cmsView.onScrollListener?.onScrollDirectionChanged(1)
            dy < 0 -> cmsView.onScrollListener?.onScrollDirectionChanged(2)
        }
    }
}
