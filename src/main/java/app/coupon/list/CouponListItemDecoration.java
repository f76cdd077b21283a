/*
 * Spaces the coupon list rows: 5dp above and below each row, 15dp above position 1, 20dp below the
 * last row, and 16dp side gaps on every row except the header at position 0.
 */
package app.coupon.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.theme.UiHelper;

public class CouponListItemDecoration extends RecyclerView.ItemDecoration {
  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int topDp = 5;
    int topPx = UiHelper.dpToPx(topDp, view.getContext().getResources().getDisplayMetrics());

    int gapDp = 16;
    int gap = UiHelper.dpToPx(gapDp, view.getContext().getResources().getDisplayMetrics());

    int pos = parent.getChildAdapterPosition(view);
    // When only the header is present, lastPos is 0, so the header gets the 20dp bottom gap.
    int lastPos = parent.getAdapter().getItemCount() - 1;

    if (pos == 1) {
      outRect.top = UiHelper.dpToPx(15, view.getContext().getResources().getDisplayMetrics());
    } else {
      outRect.top = topPx;
    }
    outRect.bottom = topPx;

    if (pos == lastPos) {
      int botDp = 20;
      outRect.bottom = UiHelper.dpToPx(botDp, view.getContext().getResources().getDisplayMetrics());
    }

    if (pos != 0) {
      outRect.left = gap;
      outRect.right = gap;
    }
  }
}
