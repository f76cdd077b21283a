/*
 * Adds margins around the two-column items of view type 2 in the coupon grid. Items of every other
 * view type get no offsets.
 */
package app.coupon.product

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.DimenResources
import app.theme.UiHelper

internal class CouponItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        val adapter: RecyclerView.Adapter<*> = parent.adapter!!
        val itemViewType = adapter.getItemViewType(childAdapterPosition)
        val left = UiHelper.getDimenPixelSize(DimenResources.small_margin_left)
        val right = UiHelper.getDimenPixelSize(DimenResources.small_margin_right)
        val bottom = UiHelper.getDimenPixelSize(DimenResources.small_margin_bottom)
        // Each inner side gets half of the xsmall space, so two neighbouring cells together leave
        // one full xsmall gap.
        val space = UiHelper.getDimenPixelSize(DimenResources.xsmall_space) / 2
        if (itemViewType == 2) {
            // The column is chosen by position parity, so the left cell of each row must be at an
            // even adapter position. For example, position 4 gets the small left margin and a half
            // gap on its right.
            if (childAdapterPosition % 2 == 0) {
                outRect.left = left
                outRect.right = space
            } else {
                outRect.left = space
                outRect.right = right
            }
            outRect.bottom = bottom
        }
    }
}
