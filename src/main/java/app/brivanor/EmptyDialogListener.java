/*
 * A dialog click listener that ignores every click; the fragment passed to the constructor is not
 * kept.
 */
package app.brivanor;

import android.content.DialogInterface;

public class EmptyDialogListener implements DialogInterface.OnClickListener{

    public EmptyDialogListener(MemberCardSettingFragment f) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {

    }
}
