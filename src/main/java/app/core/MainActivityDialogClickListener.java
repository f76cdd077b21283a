package app.core;

import android.content.DialogInterface;

import com.torlanix.MainActivity;

/**
 * Dialog click listener for {@link MainActivity} that does nothing on click.
 */
public class MainActivityDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * @param activity the host MainActivity
     */
    public MainActivityDialogClickListener(MainActivity activity) {
        // The activity is kept but never used, because onClick does nothing.
        this.activity = activity;
    }

    public final MainActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // no-op
    }
}
