/*
 * Dialog button listener that ends the activity hosting the given MemberCardSettingFragment,
 * whichever button was pressed, by calling finish on it.
 */
package app.brivanor;

import android.content.DialogInterface;

public class FinishOnClickListener implements DialogInterface.OnClickListener {

    public final MemberCardSettingFragment listener;

    public FinishOnClickListener(MemberCardSettingFragment fragment) {
        this.listener = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.getActivity().finish();
    }
}
