/*
 * Dialog click handler that closes the dialog, then shows a new LoginAgreementFragment by pushing
 * it through the PasswordSettingFragment supplied at construction.
 */
package app.login.thirdparty3;

import android.content.DialogInterface;

import app.login.view.LoginAgreementFragment;

public class NavigateOnDismissAltListener implements DialogInterface.OnClickListener {

    /**
     * Kept so the click can reach pushFragment on that screen.
     */
    public final PasswordSettingFragment passwordFragment;

    public NavigateOnDismissAltListener(PasswordSettingFragment fragment) {
        this.passwordFragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        LoginAgreementFragment nextFragment = new LoginAgreementFragment();
        this.passwordFragment.pushFragment(nextFragment);
    }

}
