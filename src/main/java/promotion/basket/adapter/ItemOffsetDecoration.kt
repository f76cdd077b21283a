/*
 * Adds a 6 dp bottom gap under items whose layout position is in spacedPositions, leaving all
 * other items without an offset.
 */
package promotion.basket.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.TorlaNixApp
import app.theme.UiHelper

class ItemOffsetDecoration : RecyclerView.ItemDecoration() {
    /**
     * Starts empty, so nothing is spaced until positions are added; a position listed twice still
     * gets one gap.
     */
    val spacedPositions = mutableListOf<Int>()
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildLayoutPosition(view)
        // Only the listed positions get a bottom gap
        if (pos in spacedPositions) {
            val res = TorlaNixApp.getAppResources()
            outRect.set(0, 0, 0, UiHelper.dpToPx(6f, res.displayMetrics))
        }
    }
}
