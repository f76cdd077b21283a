package app.shoppingcart.promotion;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.display.DisplayUtils;

public class ReachQtyItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int left = 0;
        int right = 0;
        // The first item gets a 16dp left margin as a leading inset. Every item gets a 15dp right
        // gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            left = DisplayUtils.dpToPx(16);
            right = DisplayUtils.dpToPx(15);
        } else {
            right = DisplayUtils.dpToPx(15);
        }

        outRect.set(left, 0, right, 0);
    }
}
