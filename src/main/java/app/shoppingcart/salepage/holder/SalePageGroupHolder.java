/*
 * Binds a shipping type row. The constructor keeps the listener and finds the SalePageItemView
 * once, and bindItem hands that view the item, the listener and the fixed code 7, so all drawing
 * and click handling happen in bindWrapper.
 */
package app.shoppingcart.salepage.holder;

import android.view.View;

import app.cart.filter.ViewIds;
import app.module.api.config.ItemAmountProvider;
import app.shoppingcart.checkout.view.BaseItemAdapter.BaseItemViewHolder;
import app.shoppingcart.checkout.view.ShoppingCartAdapter.ShoppingCartListener;
import com.torlanix.module.shoppingcart.ui.daldenex.salepage.SalePageItemView;
import shoppingcart.salepage.shipping.items.ShippingTypeItem;

public class SalePageGroupHolder extends BaseItemViewHolder {
    public SalePageItemView salePageItemView;
    public ShoppingCartListener listener;

    public SalePageGroupHolder(View view, ShoppingCartListener listener) {
        super(view);
        this.listener = listener;
        salePageItemView = itemView.findViewById(ViewIds.shoppingcart_salepage_item_view);
    }

    @Override
    public void bindItem(ItemAmountProvider item) {
        // The cast throws ClassCastException for any non-null item that is not a ShippingTypeItem.
        ShippingTypeItem shippingTypeItem = (ShippingTypeItem) item;
        salePageItemView.bindWrapper(shippingTypeItem, listener, 7);
    }
}
