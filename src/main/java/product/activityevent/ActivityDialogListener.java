/*
 * Turns a click on an activity in the list into a call on the dialog's own listener, closing the
 * dialog first.
 */
package product.activityevent;

import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel;

public final class ActivityDialogListener implements ActivityListView.OnActivityClickListener {
    public final ActivityDialog dialog;

    public ActivityDialogListener(ActivityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onActivityClick(ProductApplicableActivityDetailModel model) {
        // The sheet is dismissed before forwarding, and dialog.listener must already be assigned
        // or the next call throws NullPointerException.
        dialog.dismiss();
        dialog.listener.onActivityClick(model);
    }
}
