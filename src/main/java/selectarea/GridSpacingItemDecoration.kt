/*
 * Spaces grid items so the outer columns get edgeSpacing on their outer side, and adjacent columns
 * split spacing between them. Example with spanCount 3, spacing 20 and edgeSpacing 16: column 0
 * gets left 16 and right 10, column 1 gets 10 on both sides, and column 2 gets left 10 and right
 * 16.
 */
package selectarea

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
        private val spanCount: Int,
        private val spacing: Int,
        private val edgeSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        val position: Int = parent.getChildAdapterPosition(view)
        // With spanCount 1 every item is column 0, so its right side gets spacing / 2 rather than
        // edgeSpacing. A NO_POSITION value of -1 gives -1 here, which falls to the middle branch.
        val column = position % spanCount

        if (column == 0) {
            outRect.left = edgeSpacing
            outRect.right = spacing / 2
        } else if (column == spanCount - 1) {
            outRect.left = spacing / 2
            outRect.right = edgeSpacing
        } else {
            outRect.left = spacing / 2
            outRect.right = spacing / 2
        }

        // Only the bottom is set, so the first row has no top gap.
        outRect.bottom = spacing
    }
}
