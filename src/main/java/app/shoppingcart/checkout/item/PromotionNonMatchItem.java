/*
 * Header item for unmet promotions: getMinQuantity reports the fixed viewType 11, and
 * getDeliveryType returns 14 sp converted to pixels on each call.
 */
package app.shoppingcart.checkout.item;

import app.util.PropertyReferenceFactory;
import app.module.api.config.ItemAmountProvider;

public class PromotionNonMatchItem implements ItemAmountProvider {

    public int viewType = 11;

    @Override
    public int getMinQuantity() {
        return viewType;
    }

    @Override
    public int getDeliveryType() {
        return PropertyReferenceFactory.spToPx(14.0F);
    }
}
