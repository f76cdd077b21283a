/*
 * Holder for SpaceItem rows; bindItem only casts the item, so it writes nothing to the view and
 * throws ClassCastException for any other non-null item.
 */
package app.shoppingcart.checkout.item;

import android.view.View;

import app.module.api.config.ItemAmountProvider;
import app.shoppingcart.checkout.view.BaseItemAdapter.BaseItemViewHolder;

public class SpaceViewHolder extends BaseItemViewHolder {

    public SpaceViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindItem(ItemAmountProvider item) {

        app.shoppingcart.checkout.item.SpaceItem spaceItem = (app.shoppingcart.checkout.item.SpaceItem)item;

    }
}
