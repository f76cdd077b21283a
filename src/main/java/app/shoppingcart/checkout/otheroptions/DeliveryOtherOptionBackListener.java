/*
 * Click listener that sends a view tap to the other-options activity's onBackPressed, so the tap
 * goes through the same back handling as the system back key.
 */
package app.shoppingcart.checkout.otheroptions;

import android.view.View;

import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.shoppingcartotheroptions.ShoppingCartDeliveryOtherOptionActivity;

public class DeliveryOtherOptionBackListener implements View.OnClickListener {
    public final ShoppingCartDeliveryOtherOptionActivity activity;

    public DeliveryOtherOptionBackListener(ShoppingCartDeliveryOtherOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
