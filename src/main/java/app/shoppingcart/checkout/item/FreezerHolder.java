/*
 * Binds the freezer section row of the checkout list. The constructor looks up the title text view
 * and the picture view once, and bindItem then sets a fixed title string resource and tints the
 * picture. Nothing from the bound item reaches the views, so every freezer row looks the same.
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

public class FreezerHolder extends BaseItemViewHolder {

    public TextView titleView;
    public ImageView picView;

    public FreezerHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(ViewIds.temperature_view_title);
        picView = (ImageView) itemView.findViewById(ViewIds.temperature_pic);
    }

    @Override
    public void bindItem(ItemAmountProvider item) {
        // The cast throws ClassCastException for any non-null item that is not a FreezerItem, so
        // the adapter must pair this holder only with freezer items.
        FreezerItem freezerItem = (FreezerItem)item;
        titleView.setText(StringRes2.shoppingcart_freezer_title);
        // Both tint arguments read the same color resource from the application resources.
        UiHelper.tintImageViewDrawable(picView, TorlaNixApp.getAppResources().getColor(ColorRes2.shoppingcart_temperature_title), TorlaNixApp.getAppResources().getColor(ColorRes2.shoppingcart_temperature_title));
    }
}
