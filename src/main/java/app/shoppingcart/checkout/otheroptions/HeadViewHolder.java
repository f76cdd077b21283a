/*
 * Holder for header and spacer rows; bind leaves the inflated layout unchanged.
 */
package app.shoppingcart.checkout.otheroptions;

import android.view.View;

public class HeadViewHolder extends OtherOptionViewHolder {

    public HeadViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(int position, DeliveryItem deliveryItem) {

    }
}
