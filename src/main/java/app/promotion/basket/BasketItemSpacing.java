/*
 * Gives every basket item a 12 dp gap on its right side and none on the other sides.
 */
package app.promotion.basket;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.TorlaNixApp;
import app.theme.UiHelper;

public class BasketItemSpacing extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        // dp is converted to pixels with the app's display metrics on each call.
        outRect.set(0, 0, UiHelper.dpToPx(12.0f, TorlaNixApp.getAppResources().getDisplayMetrics()), 0);
    }
}
