/*
 * Adds fixed spacing around each coupon selector row. Every item gets 5dp above and below and 15dp
 * on each side, and the last adapter position gets 20dp below instead of 5dp.
 */
package coupon.selector

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class CouponItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Pixel values are computed once from the display density at construction. For example, at
     * density 3.0 the 5dp gap becomes 15px.
     */
    private val verticalSpacing =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, context.resources.displayMetrics).toInt()
    private val horizontalSpacing =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, context.resources.displayMetrics).toInt()
    private val lastItemBottomSpacing =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.resources.displayMetrics).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        val lastItemPosition = itemCount - 1

        outRect.top = verticalSpacing
        outRect.bottom = verticalSpacing
        outRect.left = horizontalSpacing
        outRect.right = horizontalSpacing

        // Adjacent rows end up 10dp apart (5dp + 5dp); with 3 items, only position 2 gets the 20dp
        // bottom.
        if (itemPosition == lastItemPosition) {
            outRect.bottom = lastItemBottomSpacing
        }
    }
}
