/*
 * Dialog button handler that only finishes the fragment's host activity; RefereeFragment uses it
 * when its employee-list request fails.
 */
package app.referee2;

import android.content.DialogInterface;

public class RefereeFinishListener implements DialogInterface.OnClickListener {

    public final RefereeFragment fragment;

    public RefereeFinishListener(RefereeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.getActivity().finish();
    }
}
