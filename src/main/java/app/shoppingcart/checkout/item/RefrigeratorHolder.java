/*
 * Binds the refrigerator section row of the checkout list. The constructor looks up the title text
 * view and the picture view once, and bindItem then sets a fixed title string resource and tints
 * the picture. Nothing from the bound item reaches the views, so every refrigerator row looks the
 * same.
 */
package app.shoppingcart.checkout.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.cart.filter.StringRes2;
import app.cart.filter.ViewIds;
import app.core.TorlaNixApp;
import app.core.ColorRes2;
import app.module.api.config.ItemAmountProvider;
import app.shoppingcart.checkout.view.BaseItemAdapter.BaseItemViewHolder;
import app.theme.UiHelper;

public class RefrigeratorHolder extends BaseItemViewHolder {

    public TextView titleView;
    public ImageView picView;

    public RefrigeratorHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(ViewIds.temperature_view_title);
        picView = (ImageView) itemView.findViewById(ViewIds.temperature_pic);
    }

    @Override
    public void bindItem(ItemAmountProvider item) {
        // The cast throws ClassCastException for any non-null item that is not a RefrigeratorItem,
        // so the adapter must pair this holder only with refrigerator items.
        RefrigeratorItem refrigeratorItem = (RefrigeratorItem)item;
        titleView.setText(StringRes2.shoppingcart_refrigerator_title);
        // Both tint arguments read the same color resource from the application resources.
        UiHelper.tintImageViewDrawable(picView, TorlaNixApp.getAppResources().getColor(ColorRes2.shoppingcart_temperature_title), TorlaNixApp.getAppResources().getColor(ColorRes2.shoppingcart_temperature_title));

    }
}
