package app.ui.loading;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.core.ResourceIds2;

/**
 * An error notice: the "title" and "message" arguments and one OK button, which runs listener (or
 * only closes the dialog when it is null).
 */
public final class ErrorDialogFragment extends DialogFragment {

    /** A plain field, so a dialog the system recreates has it null again. */
    public DialogInterface.OnClickListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(args.getString("title"));
        builder.setMessage(args.getString("message"));
        builder.setPositiveButton(getString(ResourceIds2.ok), listener);
        return builder.create();
    }
}
