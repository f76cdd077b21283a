/*
 * Routes any click on the view it is set on to the web activity's onBackPressed, so the click acts
 * like the system back key.
 */
package app.shoppingcart.activityhelpers;

import android.view.View;

import com.torlanix.module.shoppingcart.ui.ShoppingCartProductPlusWebActivity;

public class ProductPlusBackListener implements View.OnClickListener {

    public final ShoppingCartProductPlusWebActivity activity;

    public ProductPlusBackListener(ShoppingCartProductPlusWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
