/*
 * On a tap, shows the offline view's progress bar and reruns WelcomePageActivity's launch flow for
 * the activity behind the view's offline listener. Without a listener nothing happens.
 */
package app.welcome;

import android.view.View;

import com.torlanix.WelcomePageActivity;
import com.torlanix.main.WelcomeOfflineView;

public class WelcomeOfflineShowListener implements View.OnClickListener {

    public final WelcomeOfflineView view;

    public WelcomeOfflineShowListener(WelcomeOfflineView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.offlineClickListener != null) {
            // The progress bar is made visible before the flow starts; the retry listener skips
            // this step.
            view.progressBar.setVisibility(View.VISIBLE);
            WelcomePageActivity.runLaunchFlow(((WelcomePageActivity.WelcomeOfflineListener) view.offlineClickListener).activity);
        }
    }
}
