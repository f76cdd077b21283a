/*
 * Spaces the horizontal buy-extra cards: every item gets a right gap of the small-space dimension,
 * and only the first item also gets a left inset, so the row starts indented.
 */
package app.shoppingcart.buyextra;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.DimenResources;
import app.util.PropertyReferenceFactory;

public class BuyExtraItemDecoration extends RecyclerView.ItemDecoration {

    public final int spaceRight;
    public int spaceLeft;

    public BuyExtraItemDecoration(Context context) {
        this.spaceRight = context.getResources().getDimensionPixelSize(DimenResources.small_space);
        // 16 dp converted to pixels for the device's screen density.
        this.spaceLeft = PropertyReferenceFactory.dpToPx(context, 16.0F);
    }

    @Override
    public void getItemOffsets(
            Rect outRect,
            View itemView,
            RecyclerView parent,
            RecyclerView.State state) {

        // getChildAdapterPosition returns -1 (RecyclerView.NO_POSITION) for a view with no adapter
        // position, so such a view gets no left inset.
        if (parent.getChildAdapterPosition(itemView) == 0) {
            outRect.left = spaceLeft;
        }

        outRect.right = spaceRight;
    }
}
