/*
 * Builds an AlertDialog from the fragment's arguments bundle (title, message, button labels,
 * cancelable flag) and the two listener fields.
 */
package app.ui.loading;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public final class ConfigurableDialogFragment extends DialogFragment {

    public DialogInterface.OnClickListener positiveListener;

    public DialogInterface.OnClickListener negativeListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments must be set before the dialog is created; a null bundle throws here.
        Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(args.getString("title"));
        builder.setMessage(args.getString("message"));
        // A missing "cancelable" key reads as false, so back and outside touches won't dismiss the
        // dialog.
        setCancelable(args.getBoolean("cancelable"));
        // Listeners are read only here, so they must be assigned before onCreateDialog runs.
        builder.setPositiveButton(args.getString("positiveButtonText"), positiveListener);
        builder.setNegativeButton(args.getString("negativeButtonText"), negativeListener);
        return builder.create();
    }
}
