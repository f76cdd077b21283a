/*
 * Adds spacing around each row of the coupon list: 5dp above and below and 16dp on the sides, with
 * the header row kept full width and the first coupon row pushed further down.
 */
package app.coupon.mytabs;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.theme.UiHelper;

public class CouponItemDecoration
  extends RecyclerView.ItemDecoration
{
  public CouponItemDecoration() {}
  
  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
  {
    float topDp = 5.0F;
    float bottomDp = 5.0F;
    float leftDp = 16.0F;
    float rightDp = 16.0F;
    DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
    int topPx = UiHelper.dpToPx(topDp, metrics);
    int bottomPx = UiHelper.dpToPx(bottomDp, metrics);
    int leftPx = UiHelper.dpToPx(leftDp, metrics);
    int rightPx = UiHelper.dpToPx(rightDp, metrics);
    int itemPos = parent.getChildAdapterPosition(view);
    // Position 1 is the first coupon after the header, so it gets 15dp of top space instead of 5dp
    // to set it apart from the header.
    if (itemPos == 1) {
      outRect.top = UiHelper.dpToPx(15.0F, view.getContext().getResources().getDisplayMetrics());
    } else {
      outRect.top = topPx;
    }
    outRect.bottom = bottomPx;
    // the header row at position 0 spans the full width
    if (itemPos != 0)
    {
      outRect.left = leftPx;
      outRect.right = rightPx;
    }
  }
}
