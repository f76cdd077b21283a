/*
 * Item for a margin row: getDeliveryType reads the middle_margin_top dimension as whole pixels
 * from the held context's resources on each call, and getMinQuantity returns the fixed 16.
 */
package app.shoppingcart.checkout.item;

import android.content.Context;

import app.core.DimenResources;
import app.module.api.config.ItemAmountProvider;

public class MarginItem implements ItemAmountProvider {

    public final Context mContext;

    public MarginItem(Context context) {
        this.mContext = context;
    }

    @Override
    public int getDeliveryType() {
        return mContext.getResources().getDimensionPixelSize(DimenResources.middle_margin_top);
    }

    @Override
    public int getMinQuantity() {
        return 16;
    }

}
