/*
 * Binds a promotion sale page row. The constructor keeps the listener and finds the
 * SalePageItemView once, and bindItem hands that view the item, the listener and the fixed code 4,
 * so all drawing and click handling happen in bindWrapper.
 */
package app.shoppingcart.salepage.holder;

import android.view.View;

import app.cart.filter.ViewIds;
import app.module.api.config.ItemAmountProvider;
import app.shoppingcart.checkout.view.BaseItemAdapter.BaseItemViewHolder;
import app.shoppingcart.checkout.view.ShoppingCartAdapter.ShoppingCartListener;
import com.torlanix.module.shoppingcart.ui.daldenex.salepage.SalePageItemView;
import shoppingcart.salepage.shipping.items.PromotionSalePageItem;

public class SalePageVariantHolder extends BaseItemViewHolder {
    public SalePageItemView salePageItemView;
    public ShoppingCartListener listener;

    public SalePageVariantHolder(View itemView, ShoppingCartListener listener) {
        super(itemView);
        this.listener = listener;
        salePageItemView = (SalePageItemView) itemView.findViewById(ViewIds.shoppingcart_salepage_item_view);
    }

    @Override
    public void bindItem(ItemAmountProvider item) {
        // The cast throws ClassCastException for any non-null item that is not a
        // PromotionSalePageItem.
        PromotionSalePageItem salePageItem = (PromotionSalePageItem) item;
        salePageItemView.bindWrapper(salePageItem, listener, 4);
    }
}
