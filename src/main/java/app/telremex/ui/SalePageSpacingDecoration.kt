/*
 * Sets the offsets around each RecyclerView row for the sale page list. Header and promotion items
 * only get edge padding on both sides. Other items get edge padding in the linear layout. In the
 * grid layout, their padding depends on their column. The column is counted from the first regular
 * item this decoration measures, and every item gets the same bottom gap.
 */
package app.telremex.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.telremex.ui.SalePageViewModel.LayoutMode
import app.salepage.list3.TelreMexAdapter.ItemViewType

/**
 * Set space between RecyclerView rows
 */
class SalePageSpacingDecoration(private val spanCount: Int,
                                private val spacing: Int,
                                private val bottomSpacing: Int,
                                private val edgeSpacing: Int) : RecyclerView.ItemDecoration() {

    /**
     * This is the adapter position that grid columns are counted from. It is captured once, from
     * the first regular item passed to getItemOffsets.
     */
    var firstItemPosition = 0

    /**
     * This stays false after the first regular item is measured. Set it back to true so the next
     * measured item becomes the new column origin.
     */
    var isFirstOffset  = true

    var layoutType: LayoutMode = LayoutMode.Grid

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val type = parent.adapter?.getItemViewType(position)
        if (type == ItemViewType.HEADER.id || type == ItemViewType.PROMOTION.id) {
            outRect.left = edgeSpacing
            outRect.right = edgeSpacing
        } else {
            if (isFirstOffset) {
                isFirstOffset = false
                firstItemPosition = position
            }

            // If a header sits at position 0, firstItemPosition is 1. With spanCount 2, position 1
            // gives pos 0 and position 2 gives pos 1.
            val pos = position - firstItemPosition
            when (layoutType) {
                LayoutMode.Linear -> {
                    outRect.left = edgeSpacing
                    outRect.right = edgeSpacing
                }
                LayoutMode.Grid -> {
                    // Middle columns match neither branch, so this code sets no left or right
                    // offset for them. When spanCount is 1, every item hits the 0 branch and gets
                    // the edge on the left only.
                    when (pos % spanCount) {
                        0 -> {
                            outRect.left = edgeSpacing
                            outRect.right = spacing / 2
                        }
                        spanCount - 1 -> {
                            outRect.left = spacing / 2
                            outRect.right = edgeSpacing
                        }
                    }
                }
            }
        }
        // This applies to every item type and layout mode.
        outRect.bottom = bottomSpacing
    }
}
