/*
 * Binds a delivery period sale page row whose code for SalePageItemView.bindWrapper depends on the
 * sale page's shipping type. The constructor keeps the listener and finds the item view once.
 * bindItem converts the shipping type value to a SaleProductShippingTypeDef and switches on its
 * ordinal to choose one of five codes.
 */
package app.shoppingcart.salepage.holder;

import android.view.View;

import app.cart.filter.ViewIds;
import app.module.api.config.ItemAmountProvider;
import app.shoppingcart.checkout.view.BaseItemAdapter.BaseItemViewHolder;
import app.shoppingcart.checkout.view.ShoppingCartAdapter.ShoppingCartListener;
import com.torlanix.data.model.shoppingcart.v4.SaleProductShippingTypeDef;
import com.torlanix.module.shoppingcart.ui.daldenex.salepage.SalePageItemView;
import shoppingcart.salepage.shipping.items.DeliveryPeriodSalePageItem;

public class ShippingTypeSalePageHolder extends BaseItemViewHolder {
    public SalePageItemView salePageItemView;
    public ShoppingCartListener listener;

    public ShippingTypeSalePageHolder(View itemView, ShoppingCartListener listener) {
        super(itemView);
        this.listener = listener;
        salePageItemView = (SalePageItemView) itemView.findViewById(ViewIds.shoppingcart_salepage_item_view);
    }

    @Override
    public void bindItem(ItemAmountProvider item) {
        DeliveryPeriodSalePageItem salePageItem = (DeliveryPeriodSalePageItem) item;
        // The switch uses the enum's declaration order, so adding or reordering
        // SaleProductShippingTypeDef constants changes which code each row gets.
        SaleProductShippingTypeDef def = SaleProductShippingTypeDef.from(salePageItem.getSalePage().getSaleProductShippingTypeDef());
        // the shipping type decides which item layout type the sale page is bound with
        switch (def.ordinal()) {
            // Ordinals 0, 4, 8 and 9 share code 3; for example ordinal 4 binds with 3, while
            // ordinal 3 alone binds with 6.
            case 0:
            case 4:
            case 8:
            case 9:
                salePageItemView.bindWrapper(salePageItem, listener, 3);
                break;
            case 1:
            case 2:
            case 5:
                salePageItemView.bindWrapper(salePageItem, listener, 5);
                break;
            case 3:
                salePageItemView.bindWrapper(salePageItem, listener, 6);
                break;
            case 6:
                salePageItemView.bindWrapper(salePageItem, listener, 20);
                break;
            case 7:
                salePageItemView.bindWrapper(salePageItem, listener, 22);
                break;
            // Any other ordinal, such as 10 or higher, skips bindWrapper, so a reused row keeps
            // what its last bind showed.
            default:
                break;
        }
    }
}
