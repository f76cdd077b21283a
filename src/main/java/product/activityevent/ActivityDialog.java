/*
 * A bottom sheet that carries the click listener ActivityDialogListener forwards activity picks
 * to.
 */
package product.activityevent;

import android.content.Context;

import androidx.annotation.NonNull;

import app.salepage.loader.BottomSheetDialog;

public class ActivityDialog extends BottomSheetDialog {
    @NonNull
    public ActivityListView.OnActivityClickListener listener;

    public ActivityDialog(Context context) {
        super(context);
    }
}
