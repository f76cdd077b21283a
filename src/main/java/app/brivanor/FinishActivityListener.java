/*
 * A dialog click listener that finishes the activity hosting the given fragment, whichever button
 * was pressed.
 */
package app.brivanor;

import android.content.DialogInterface;

public class FinishActivityListener implements DialogInterface.OnClickListener {
    public final MemberCardSettingFragment outer;

    public FinishActivityListener(MemberCardSettingFragment f) {
        this.outer = f;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        outer.getActivity().finish();
    }
}
