/*
 * Gives every coupon row left, right and small bottom margins and adds middle_space above position
 * 0. On the row at lastPosition - 1, middle_space replaces the bottom margin. The owner keeps
 * lastPosition equal to the row count, so a stale value puts the larger gap on the wrong row.
 */
package app.coupon.store.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.TorlaNixApp
import app.di.module.DimenRes

class CouponSpacingDecoration : RecyclerView.ItemDecoration() {

    var lastPosition = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // Adapter position of the row, or -1 when it has none.
        val offset = parent.getChildAdapterPosition(view) + 0

        // the first item gets a top space
        if (offset == 0) {
            val topBottomSpace =
                    TorlaNixApp.getAppResources().getDimension(DimenRes.middle_space).toInt()
            outRect.top = topBottomSpace
        }

        val leftSpace =
                TorlaNixApp.getAppResources().getDimension(DimenRes.middle_margin_left).toInt()
        val rightSpace =
                TorlaNixApp.getAppResources().getDimension(DimenRes.middle_margin_right).toInt()
        outRect.left = leftSpace
        outRect.right = rightSpace

        val bottomSpace =
                TorlaNixApp.getAppResources().getDimension(DimenRes.small_margin_bottom).toInt()
        outRect.bottom = bottomSpace
        // the last item gets middle_space at the bottom
        if (offset == lastPosition - 1) {
            val topBottomSpace =
                    TorlaNixApp.getAppResources().getDimension(DimenRes.middle_space).toInt()
            outRect.bottom = topBottomSpace
        }
    }
}
