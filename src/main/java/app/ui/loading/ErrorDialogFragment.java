package app.ui.loading;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * An error message with one OK button; the title and message come from the "title" and "message"
 * arguments, and clickListener (may be null) gets the OK tap.
 */
public class ErrorDialogFragment extends DialogFragment {

    public DialogInterface.OnClickListener clickListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"))
                .setPositiveButton(android.R.string.ok, clickListener)
                .create();
    }
}
