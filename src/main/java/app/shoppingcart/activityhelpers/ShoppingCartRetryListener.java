/*
 * On a click from the dialog it is attached to, whichever button was pressed, subscribes the held
 * activity to cart updates again through ShoppingCartActivity.subscribeCartUpdates.
 */
package app.shoppingcart.activityhelpers;

import android.content.DialogInterface;

import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity;

public class ShoppingCartRetryListener implements DialogInterface.OnClickListener {

    public final ShoppingCartActivityHolder holder;

    public ShoppingCartRetryListener(ShoppingCartActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ShoppingCartActivity.subscribeCartUpdates(holder.activity);
    }
}
