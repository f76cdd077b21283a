/*
 * A click handler that opens the main activity, clearing the activities above it, using the owning
 * dialog config's context.
 */
package e.a.category;

import android.view.View;

import app.ui.dialog.CoroutineUtils;

public class ActionClickListener implements View.OnClickListener {

    public final DialogConfig owner;

    public ActionClickListener(DialogConfig dialogConfig) {
        this.owner = dialogConfig;
    }

    @Override
    public void onClick(View v) {
        CoroutineUtils.startMainActivityClearTop(this.owner.context);
    }
}
