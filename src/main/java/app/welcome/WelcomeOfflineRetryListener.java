/*
 * Retries the launch from the welcome screen's offline view. A tap reruns WelcomePageActivity's
 * launch flow for the activity held by the view's offline listener. It does nothing while no
 * listener is set.
 */
package app.welcome;

import android.view.View;

import com.torlanix.WelcomePageActivity;
import com.torlanix.main.WelcomeOfflineView;

public class WelcomeOfflineRetryListener implements View.OnClickListener {

    public final WelcomeOfflineView view;

    public WelcomeOfflineRetryListener(WelcomeOfflineView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        WelcomeOfflineView.OnOfflineClickListener offlineClickListener = view.offlineClickListener;
        if (offlineClickListener != null) {
            // The listener must be a WelcomePageActivity.WelcomeOfflineListener, or the cast
            // throws.
            WelcomePageActivity activity = ((WelcomePageActivity.WelcomeOfflineListener) offlineClickListener).activity;
            WelcomePageActivity.runLaunchFlow(activity);
        }
    }
}
