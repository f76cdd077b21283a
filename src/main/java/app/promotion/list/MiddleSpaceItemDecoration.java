/*
 * Spaces list items: every item gets side margins and bottom spacing from dimension resources, and
 * only the first item gets the top margin passed in.
 */
package app.promotion.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.TorlaNixApp;
import app.core.DimenResources;

public class MiddleSpaceItemDecoration extends RecyclerView.ItemDecoration {

  public int topMargin;

  public MiddleSpaceItemDecoration(int top) {

    this.topMargin = top;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int spaceHeight = TorlaNixApp.getAppResources().getDimensionPixelSize(DimenResources.middle_space);
    int spaceLeft = TorlaNixApp.getAppResources().getDimensionPixelSize(DimenResources.middle_margin_left);
    int spaceRight = TorlaNixApp.getAppResources().getDimensionPixelSize(DimenResources.middle_margin_right);

    // Position 0 gets topMargin; other positions, and a view with no adapter position (-1), get 0
    // on top.
    outRect.set(spaceLeft, parent.getChildAdapterPosition(view)
        == 0 ? topMargin : 0, spaceRight, spaceHeight);
  }
}
