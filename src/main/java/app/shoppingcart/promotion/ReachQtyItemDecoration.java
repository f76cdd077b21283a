/*
 * Spaces items in a horizontal list. Only the first item gets a 16 dp left gap, and every item
 * gets a 15 dp right gap, so items end up 15 dp apart.
 */
package app.shoppingcart.promotion;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.PropertyReferenceFactory;

public class ReachQtyItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int left = 0;
        int right = 0;
        // getChildAdapterPosition returns NO_POSITION (-1) for a view that is being removed, and
        // that case takes the else branch.
        if (parent.getChildAdapterPosition(view) == 0) {
            left = PropertyReferenceFactory.dpToPx(16);
            right = PropertyReferenceFactory.dpToPx(15);
        } else {
            right = PropertyReferenceFactory.dpToPx(15);
        }

        outRect.set(left, 0, right, 0);
    }
}
