/*
 * Handles the OK button of the alert RefereeLocationFragment shows for an "API2001" insert reply.
 * It saves the location name, and the name when present, from the fragment's stored refereeInsert,
 * then finishes the activity with the exit transition.
 */
package app.referee2;

import android.content.DialogInterface;

import app.ui.dialog.CoroutineUtils;

public class ConfirmOkClickListener implements DialogInterface.OnClickListener {
    public final RefereeLocationFragment fragment;

    public ConfirmOkClickListener(RefereeLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        fragment.refereeStore.setRefereeStore(fragment.refereeInsert.getDatum().LocationName);
        if(fragment.refereeInsert.getDatum().Name !=null) {
            fragment.refereeStore.setRefereeName(fragment.refereeInsert.getDatum().Name);
        }
        fragment.getActivity().finish();
        CoroutineUtils.applyExitTransition(fragment.getActivity());
    }
}
