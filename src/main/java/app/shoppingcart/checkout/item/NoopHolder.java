/*
 * View holder whose bindItem does nothing, so an item of any type can be bound and the row only
 * ever shows its inflated layout.
 */
package app.shoppingcart.checkout.item;

import android.view.View;

import app.module.api.config.ItemAmountProvider;
import app.shoppingcart.checkout.view.BaseItemAdapter.BaseItemViewHolder;

public class NoopHolder extends BaseItemViewHolder<ItemAmountProvider> {

    public NoopHolder(View itemView) {super(itemView);}

    @Override
    public void bindItem(ItemAmountProvider item) {}

}
