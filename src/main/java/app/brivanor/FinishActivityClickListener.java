/*
 * Dialog button action that finishes the activity hosting the given fragment; the fragment must
 * still be attached when the button is pressed.
 */
package app.brivanor;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

public class FinishActivityClickListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;

    public FinishActivityClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        //noinspection ConstantConditions
        this.fragment.getActivity().finish();
    }
}
