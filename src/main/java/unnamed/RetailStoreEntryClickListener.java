/*
 * Click handler for the retail store entry activity. Modes 0 and 1 switch to tab index 0 or 1,
 * passing the delivery and pickup tab types, and mode 2 finishes the activity. Other modes throw
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.retailstore.select.ui.SelectStoreTabFragment.TabType;

import com.torlanix.px.retailstoreentry.RetailStoreEntryActivity;

public final class RetailStoreEntryClickListener implements View.OnClickListener {
    public final int mode;
    public final Object activity;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                // Both tab modes pass the same tab types in the same order; only the index
                // differs.
                RetailStoreEntryActivity.switchTab((RetailStoreEntryActivity) this.activity, 0, TabType.Delivery, TabType.Pickup);
                return;
            case 1:
                RetailStoreEntryActivity.switchTab((RetailStoreEntryActivity) this.activity, 1, TabType.Delivery, TabType.Pickup);
                return;
            case 2:
                ((RetailStoreEntryActivity) this.activity).finish();
                return;
            default:
                throw null;
        }
    }

    public RetailStoreEntryClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
