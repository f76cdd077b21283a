/*
 * A dialog button handler that closes its dialog and then pushes a LoginAgreementFragment onto the
 * fragment's navigation stack.
 */
package app.login.password;

import android.content.DialogInterface;

import app.login.view.LoginAgreementFragment;

public class NavigateToResultListener implements DialogInterface.OnClickListener {

    public final PasswordFragment fragment;

    public NavigateToResultListener(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.pushFragment(new LoginAgreementFragment());
    }
}
