/*
 * Dialog click handler that only dismisses its dialog; the fragment passed to the constructor is
 * not kept.
 */
package app.login.thirdparty3;

import android.content.DialogInterface;

public class DismissListener implements DialogInterface.OnClickListener {

    public DismissListener(PasswordSettingFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
