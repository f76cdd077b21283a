/*
 * A bottom-sheet dialog that logs an analytics screen view, named from a string resource, each
 * time it starts.
 */
package app.product.deliverypayment;

import android.content.Context;

import app.analytics2.AnalyticsEvents;
import app.core.ResourceIds2;
import app.salepage.loader.BottomSheetDialog;

public class DeliverScreenDialog extends BottomSheetDialog {

    public DeliverScreenDialog(Context context) {
        super(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so reopening the same dialog records another screen view.
        AnalyticsEvents.trackScreen(
                getContext().getString(ResourceIds2.product_plus_ga_screen_deliver));
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
