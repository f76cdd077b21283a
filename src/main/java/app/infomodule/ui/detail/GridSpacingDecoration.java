package app.infomodule.ui.detail;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.DimenResources;
import app.infomodule.detail.viewholder.ProductCardViewHolder;
import app.theme.UiHelper;

/**
 * Lays out product cards in two columns; other view holders get no offsets.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Product cards sit in two columns: even positions, counted from startIndex,
     * get the left margin and odd ones the right margin, with half the xsmall
     * space between them.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        final RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        final int leftMargin = UiHelper.getDimenPixelSize(DimenResources.small_margin_left);
        final int rightMargin = UiHelper.getDimenPixelSize(DimenResources.small_margin_right);
        final int bottomMargin = UiHelper.getDimenPixelSize(DimenResources.small_margin_bottom);
        final int interval = UiHelper.getDimenPixelSize(DimenResources.xsmall_space)/2;

        if (holder instanceof ProductCardViewHolder) {
            // startIndex removes the rows above the grid so the first product card lands in the
            // left column; for example with startIndex 3 the child at position 3 becomes 0, left.
            final int position = parent.getChildPosition(view) - startIndex;

            if (position % 2 == 0) {
                // left side
                outRect.set(leftMargin, 0, interval, 0);
                outRect.bottom = bottomMargin;
            } else {
                // right side
                outRect.set(interval, 0, rightMargin, 0);
                outRect.bottom = bottomMargin;
            }
        }
    }

    // subtracted from the child position before choosing the column
    public int startIndex = 0;
}
