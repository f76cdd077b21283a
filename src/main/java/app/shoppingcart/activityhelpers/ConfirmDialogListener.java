/*
 * Handles a dialog click from the shopping cart by setting BrivaNorState.hasBirthdayData. It then
 * opens the member card settings screen with the activity's send-to-cart extras, or the main
 * activity when there are no extras, and finally closes the cart.
 */
package app.shoppingcart.activityhelpers;

import android.content.DialogInterface;
import android.os.Bundle;

import app.cms.action.ContentRoute;
import app.brivanor.MemberCardSettingFragment;
import app.zenmetix.BrivaNorState;
import app.store.RetailFlags;
import app.ui.dialog.CoroutineUtils;

public class ConfirmDialogListener implements DialogInterface.OnClickListener {

    public final ShoppingCartActivityHolder holder;

    public ConfirmDialogListener(ShoppingCartActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BrivaNorState.hasBirthdayData = true;
        Bundle extras = holder.activity.sendToCartExtras;
        if (extras != null) {
            // RetailFlags.enabled is switched on only on the route that carries the send-to-cart
            // extras.
            RetailFlags.enabled = true;
            ContentRoute contentRoute = ContentRoute.create(MemberCardSettingFragment.class);
            contentRoute.extras = extras;
            contentRoute.onAttach(holder.activity);
        } else {
            CoroutineUtils.createMainActivityRequest().onAttach(holder.activity);
        }

        // This runs after either route has started, so the cart activity closes in both branches.
        holder.activity.finish();
    }
}
