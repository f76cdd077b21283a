/*
 * Spaces hot-sale cells: every item gets small left, right and bottom margins from dimension
 * resources, and only the item at position 0 also gets the top offset given at construction.
 */
package app.favorite.hotsale;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.theme.UiHelper;

public class HotSaleItemDecoration extends RecyclerView.ItemDecoration {

    public int topOffset = 0;

    public HotSaleItemDecoration(int offset) {
        topOffset = offset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int leftMargin = UiHelper.getDimenPixelSize(ColorRes2.small_margin_left);
        int rightMargin = UiHelper.getDimenPixelSize(ColorRes2.small_margin_right);
        int bottomMargin = UiHelper.getDimenPixelSize(ColorRes2.small_margin_bottom);
        int topMargin = topOffset;

        // Example: with an offset of 48 px, child 0 gets a top of 48 while child 1 has its top
        // left unset by this decoration.
        boolean isFirstRow = parent.getChildPosition(view) == 0;

        if (isFirstRow) {
            outRect.top = topMargin;
        }

        outRect.left = leftMargin;
        outRect.right = rightMargin;
        outRect.bottom = bottomMargin;
    }
}
