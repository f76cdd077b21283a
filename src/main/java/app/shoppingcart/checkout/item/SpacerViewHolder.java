/*
 * Holder for MarginItem rows; bindItem only casts the item, so it writes nothing to the view and
 * throws ClassCastException for any other non-null item.
 */
package app.shoppingcart.checkout.item;

import android.view.View;

import app.module.api.config.ItemAmountProvider;
import app.shoppingcart.checkout.view.BaseItemAdapter.BaseItemViewHolder;

public class SpacerViewHolder extends BaseItemViewHolder {

    public SpacerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindItem(ItemAmountProvider item) {

        MarginItem marginItem = (MarginItem)item;

    }
}
