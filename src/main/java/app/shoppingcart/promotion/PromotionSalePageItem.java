/*
 * Wraps a SalePageShort as a ResultProvider. PromotionAdapter shows it as type 2 and passes the
 * wrapped sale page to a SalePageViewHolder.
 */
package app.shoppingcart.promotion;

import com.torlanix.data.model.salepage.SalePageShort;

import shoppingcart.reachqty.result.ResultProvider;

public class PromotionSalePageItem implements ResultProvider {
    public SalePageShort salePage;
    public PromotionSalePageItem(SalePageShort item) {
        this.salePage = item;
    }

    @Override
    public Object getResult() {
        return this.salePage;
    }
}
