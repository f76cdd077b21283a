package app.store;

import android.content.DialogInterface;

import com.torlanix.activity.ActivityDetailActivity;

/**
 * Dialog button listener that closes the activity held by the callback, whichever button was
 * pressed.
 */
public class FinishClickListener implements DialogInterface.OnClickListener {
    public final ActivityDetailActivity.DetailCallback holder;

    public FinishClickListener(ActivityDetailActivity.DetailCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        holder.activity.finish();
    }
}
