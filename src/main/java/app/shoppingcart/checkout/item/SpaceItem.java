/*
 * Item for a spacer row: getDeliveryType converts 25 dp to pixels with the held context on each
 * call, so the result scales with screen density, and getMinQuantity returns the fixed 15.
 */
package app.shoppingcart.checkout.item;

import android.content.Context;

import app.util.PropertyReferenceFactory;
import app.module.api.config.ItemAmountProvider;

public class SpaceItem implements ItemAmountProvider {
    public final Context mContext;

    public SpaceItem(Context context) {
        this.mContext = context;
    }

    @Override
    public int getDeliveryType() {
        return PropertyReferenceFactory.dpToPx(mContext, 25.0F);
    }

    @Override
    public int getMinQuantity() {
        return 15;
    }

}
