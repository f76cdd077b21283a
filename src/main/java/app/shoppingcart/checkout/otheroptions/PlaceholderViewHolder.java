/*
 * Holder for rows with an unmatched view type; it wraps a bare view and binds nothing.
 */
package app.shoppingcart.checkout.otheroptions;

import android.view.View;

public class PlaceholderViewHolder extends OtherOptionViewHolder {

    public PlaceholderViewHolder(OtherOptionAdapter adapter, View placeholderView) {
        super(placeholderView);
    }

    @Override
    public void bind(int position, DeliveryItem deliveryItem) {

    }
}
