/*
 * Header item for met promotions: getMinQuantity reports the fixed viewType 10, and
 * getDeliveryType returns 14 sp converted to pixels on each call.
 */
package app.shoppingcart.checkout.item;

import app.util.PropertyReferenceFactory;
import app.module.api.config.ItemAmountProvider;

public class PromotionMatchItem implements ItemAmountProvider {

    public int viewType = 10;

    @Override
    public int getMinQuantity() {
        return viewType;
    }

    @Override
    public int getDeliveryType() {
        return PropertyReferenceFactory.spToPx(14.0F);
    }
}
