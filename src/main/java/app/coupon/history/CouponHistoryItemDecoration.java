/*
 * Adds 15dp side insets to every history row, plus 20dp above the first row and 20dp below the
 * last, converting dp to pixels with the current display metrics.
 */
package app.coupon.history;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.theme.UiHelper;

public class CouponHistoryItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int itemCount = recyclerView.getAdapter().getItemCount();
        DisplayMetrics displayMetrics = recyclerView.getContext().getResources().getDisplayMetrics();
        // A single-row list matches position 0 first, so it gets only the top gap.
        if (recyclerView.getChildAdapterPosition(view) == 0) {
            rect.set(UiHelper.dpToPx(15.0f, displayMetrics), UiHelper.dpToPx(20.0f, displayMetrics), UiHelper.dpToPx(15.0f, displayMetrics), 0);
        } else if (recyclerView.getChildAdapterPosition(view) == itemCount - 1) {
            rect.set(UiHelper.dpToPx(15.0f, displayMetrics), 0, UiHelper.dpToPx(15.0f, displayMetrics), UiHelper.dpToPx(20.0f, displayMetrics));
        } else {
            rect.set(UiHelper.dpToPx(15.0f, displayMetrics), 0, UiHelper.dpToPx(15.0f, displayMetrics), 0);
        }
    }
}
