/*
 * Click listener that passes a view tap to the store-list activity's onBackPressed, giving an
 * on-screen control the same effect as the back key.
 */
package app.shoppingcart.checkout.storelist;

import android.view.View;

import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.storelist.ShoppingCartStoreListActivity;

public class StoreListBackListener implements View.OnClickListener {
    public final ShoppingCartStoreListActivity activity;

    public StoreListBackListener(ShoppingCartStoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
