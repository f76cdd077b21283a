/*
 * Dialog button handler that hides the offline view's progress bar, keeping its layout space, and
 * does nothing when the welcome page has no offline view yet.
 */
package app.core;

import android.content.DialogInterface;
import android.view.View;

import com.torlanix.WelcomePageActivity;
import com.torlanix.main.WelcomeOfflineView;

public class OfflineDialogClickListener implements DialogInterface.OnClickListener {
    public final WelcomePageActivity activity;

    public OfflineDialogClickListener(WelcomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WelcomeOfflineView offlineView = activity.offlineView;
        if (offlineView != null) {
            offlineView.progressBar.setVisibility(View.INVISIBLE);
        }
    }
}
