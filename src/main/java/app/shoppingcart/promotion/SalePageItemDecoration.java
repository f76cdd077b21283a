/*
 * Gives SalePageViewHolder rows mirrored side offsets, counted from firstPosition. Even rows get
 * leftOffset on the left and rightOffset on the right, odd rows get them swapped, and all get
 * bottomOffset. Rows of other holder types are left unchanged.
 */
package app.shoppingcart.promotion;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import shoppingcart.reachqty.viewholder.SalePageViewHolder;

public class SalePageItemDecoration extends RecyclerView.ItemDecoration {
    public int firstPosition = 0;
    /**
     * These offsets start at 0 and are assigned from outside; until then they add no space.
     */
    public int leftOffset;
    public int rightOffset;
    public int bottomOffset;
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        if (viewHolder instanceof SalePageViewHolder) {
            // With firstPosition 2, positions 2 and 4 take the first branch, and 3 and 5 take the
            // swapped one. Java's remainder keeps the sign, so position 1 gives -1 % 2 = -1 and
            // also takes the swapped branch.
            if ((parent.getChildPosition(view) - firstPosition) % 2 == 0) {
                outRect.left = leftOffset;
                outRect.right = rightOffset;
                outRect.bottom = bottomOffset;
            } else {
                outRect.left = rightOffset;
                outRect.right = leftOffset;
                outRect.bottom = bottomOffset;
            }
        }
    }
}
