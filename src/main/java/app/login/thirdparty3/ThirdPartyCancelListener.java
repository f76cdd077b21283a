/*
 * Negative-button handler for the phone confirmation dialog of ThirdPartyPhoneCheckFragment: hides
 * the shared ProgressOverlay, then closes the dialog without starting registration.
 */
package app.login.thirdparty3;

import android.content.DialogInterface;

import login.controller.ProgressOverlay;

public class ThirdPartyCancelListener implements DialogInterface.OnClickListener {

    public final ThirdPartyPhoneCheckFragment fragment;

    public ThirdPartyCancelListener(ThirdPartyPhoneCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ProgressOverlay.getInstance().hideProgress();
        dialog.dismiss();
    }

}
