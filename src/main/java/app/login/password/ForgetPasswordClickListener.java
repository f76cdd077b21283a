/*
 * Handles a tap on the forgotten-password text by asking the user to confirm in an alert with no
 * title. Confirming hands control to RecaptchaConfirmListener and declining closes the dialog.
 */
package app.login.password;

import android.view.View;

import app.login.LoginStrings;
import app.theme.UiHelper;

public class ForgetPasswordClickListener implements View.OnClickListener {

    public final PasswordFragment fragment;

    public ForgetPasswordClickListener(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden first, so it does not stay open over the alert.
        UiHelper.hideSoftInput(fragment.hostActivity, fragment.passwordInput);
        String title = "";
        String message = fragment.hostActivity.getString(LoginStrings.login_password_forget_passwd_dialog_tip);
        // The "yes" button gets RecaptchaConfirmListener, which starts the token-based sign-in.
        // The "no" button gets CancelDialogListener, which only closes the dialog.
        UiHelper.showAlertDialog(fragment.hostActivity, title, message, fragment.hostActivity.getString(LoginStrings.login_password_forget_passwd_yes), new RecaptchaConfirmListener(fragment), fragment.hostActivity.getString(
                LoginStrings.login_password_forget_passwd_no), new CancelDialogListener(fragment), null);
    }
}
