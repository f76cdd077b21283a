/*
 * Positive-button handler for the message dialog that RefereeFragment shows after a referee
 * submission. It saves the store and, when present, the name from the fragment's last
 * RefereeInsert into preferences, then finishes the host activity with the exit transition.
 */
package app.referee2;

import android.content.DialogInterface;

import app.ui.dialog.CoroutineUtils;

public class RefereeConfirmListener implements DialogInterface.OnClickListener {

    public final RefereeFragment fragment;

    public RefereeConfirmListener(RefereeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Update the store name in preference and finish
        fragment.preferences.setRefereeStore(fragment.refereeInsert.getDatum().LocationName);

        if (fragment.refereeInsert.getDatum().Name != null) {
            fragment.preferences.setRefereeName(fragment.refereeInsert.getDatum().Name);
        }

        fragment.getActivity().finish();

        CoroutineUtils.applyExitTransition(fragment.getActivity());
    }
}
