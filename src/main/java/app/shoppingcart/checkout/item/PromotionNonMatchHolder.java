/*
 * Binds the header row above promotions whose condition is not met: the constructor finds the
 * title view once, and bindItem sets it to the fixed shoppingcart_promotion_non_match string
 * without reading the item.
 */
package app.shoppingcart.checkout.item;

import android.view.View;
import android.widget.TextView;

import app.cart.filter.StringRes2;
import app.cart.filter.ViewIds;
import app.module.api.config.ItemAmountProvider;
import app.shoppingcart.checkout.view.BaseItemAdapter.BaseItemViewHolder;

public class PromotionNonMatchHolder extends BaseItemViewHolder {
    public TextView titleView;

    public PromotionNonMatchHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(ViewIds.promotion_type_title);
    }

    @Override
    public void bindItem(ItemAmountProvider item) {
        PromotionNonMatchItem promotionNonMatchHolder = (PromotionNonMatchItem) item;
        titleView.setText(itemView.getContext().getString(StringRes2.shoppingcart_promotion_non_match));
    }
}
