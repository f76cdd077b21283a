/*
 * Spaces the info list: all items get middle left, right and bottom spacing, the first item also
 * gets the top offset, and the last item's bottom uses the middle bottom margin instead.
 */
package app.infomodule.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.DimenResources;
import app.theme.UiHelper;

public class InfoItemDecoration extends RecyclerView.ItemDecoration {

    public int topOffset = 0;

    public InfoItemDecoration(int offset) {
        topOffset = offset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position;
        int topMargin = 0;
        int bottomMargin;
        int leftMargin;
        int rightMargin;

        position = parent.getChildAdapterPosition(view);

        bottomMargin = UiHelper.getDimenPixelSize(DimenResources.middle_space);
        leftMargin = UiHelper.getDimenPixelSize(DimenResources.middle_margin_left);
        rightMargin = UiHelper.getDimenPixelSize(DimenResources.middle_margin_right);

        // Example: with 5 items, position 0 gets the top offset and position 4 the bottom margin;
        // a lone item is position 0 and keeps the middle space below it. A position of -1 gets the
        // normal spacing.
        if (position == 0) {
            topMargin = topOffset;
        } else {
            final int maxPosition = parent.getAdapter().getItemCount()-1;
            if(maxPosition > 0 && position == maxPosition) {
                bottomMargin = UiHelper.getDimenPixelSize(DimenResources.middle_margin_bottom);
            }
        }

        outRect.set(leftMargin, topMargin, rightMargin, bottomMargin);
    }
}
