/*
 * Binds a shipping area display row. The constructor keeps the listener and finds the
 * SalePageItemView once, and bindItem hands that view the item, the listener and the fixed code
 * 28, so all drawing and click handling happen in bindWrapper.
 */
package app.shoppingcart.salepage.holder;

import android.view.View;

import app.cart.filter.ViewIds;
import app.module.api.config.ItemAmountProvider;
import app.shoppingcart.checkout.view.BaseItemAdapter.BaseItemViewHolder;
import app.shoppingcart.checkout.view.ShoppingCartAdapter.ShoppingCartListener;
import com.torlanix.module.shoppingcart.ui.daldenex.salepage.SalePageItemView;
import shoppingcart.salepage.shipping.items.ShippingAreaDisplayItem;

public class SalePageFlagHolder extends BaseItemViewHolder {

    public SalePageItemView salePageItemView;
    public ShoppingCartListener listener;

    public SalePageFlagHolder(View itemView, ShoppingCartListener listener) {
        super(itemView);
        this.listener = listener;
        salePageItemView = itemView.findViewById(ViewIds.shoppingcart_salepage_item_view);
    }

    @Override
    public void bindItem(ItemAmountProvider item) {
        // The cast throws ClassCastException for any non-null item that is not a
        // ShippingAreaDisplayItem.
        ShippingAreaDisplayItem shippingAreaDisplayItem = (ShippingAreaDisplayItem) item;
        salePageItemView.bindWrapper(shippingAreaDisplayItem, listener, 28);
    }
}
