/*
 * Adds horizontal gaps around each promotion item. Every item gets 5dp on both sides, so
 * neighbours sit 10dp apart, and the item at adapter position 0 gets 42dp on its left instead.
 * Both sizes are converted to pixels once, when the decoration is created.
 */
package app.checkout.radio.promotion

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.theme.UiHelper

class PromotionItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val itemSpacing = UiHelper.dpToPx(5f, context.resources.displayMetrics)
    private val firstItemLeftMargin = UiHelper.dpToPx(42f, context.resources.displayMetrics)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.right = itemSpacing
        outRect.left = itemSpacing
        if (position == 0) {
            outRect.left = firstItemLeftMargin
        }
    }
}
