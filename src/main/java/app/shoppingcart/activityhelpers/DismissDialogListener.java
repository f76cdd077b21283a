/*
 * Closes the held shopping cart activity on a click from the dialog it is attached to, whichever
 * button was pressed.
 */
package app.shoppingcart.activityhelpers;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public final ShoppingCartActivityHolder holder;

    public DismissDialogListener(ShoppingCartActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        holder.activity.finish();
    }
}
