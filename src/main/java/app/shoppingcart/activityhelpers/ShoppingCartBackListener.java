/*
 * Routes any click on the view it is set on to the cart activity's onBackPressed, so the click
 * acts like the system back key.
 */
package app.shoppingcart.activityhelpers;

import android.view.View;

import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity;

public class ShoppingCartBackListener implements View.OnClickListener {

    public final ShoppingCartActivity activity;

    public ShoppingCartBackListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
