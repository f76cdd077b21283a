/*
 * Snackbar action that asks the activity's Play update manager to install the downloaded update.
 */
package app.store;

import android.view.View;

public class UpdateClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public UpdateClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.updateManager.completeUpdate();
    }
}
