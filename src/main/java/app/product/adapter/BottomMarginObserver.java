/*
 * Reacts to a boolean LiveData value from the product page. When the value is true, it sets the
 * owner fragment's zoom button bottom margin to 68 dp, converted to pixels by UiHelper. A false
 * value leaves the margin as it is.
 */
package app.product.adapter;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import app.theme.UiHelper;

public class BottomMarginObserver implements Observer {

    public final ProductSecondScreenFragment owner;

    public BottomMarginObserver(ProductSecondScreenFragment owner) {
        this.owner = owner;
    }

    @Override public void onChanged(Object value) {

        // The cast unboxes to a primitive boolean, so the value must be a non-null Boolean; null
        // throws a NullPointerException.
        if ((boolean) value) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.owner.zoomButton.getLayoutParams();
            params.bottomMargin = UiHelper.dpToPx(68.0f, owner.getResources().getDisplayMetrics());
        }
    }
}
