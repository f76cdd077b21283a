/*
 * Dialog button listener that recreates the PromoteActivity, so the screen and its fragments are
 * built and loaded again.
 */
package app.promotion.detail3;

import android.content.DialogInterface;

import com.torlanix.module.promotion.ui.v2.PromoteActivity;


public class RetryClickListener implements DialogInterface.OnClickListener {

    public final PromoteActivity owner;

    public RetryClickListener(PromoteActivity owner) {
        this.owner = owner;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        owner.recreate();
    }
}
