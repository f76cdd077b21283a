/*
 * An animation listener used after the password field shakes. When the shake ends it shows a
 * confirm dialog with the "input password" hint. The dialog has an empty title and a button that
 * just closes it.
 */
package app.login.password;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;

import app.login.LoginStrings;
import app.theme.UiHelper;

public class PasswordHintAnimator extends AnimatorListenerAdapter {

    public final PasswordFragment fragment;

    public PasswordHintAnimator(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Waiting for onAnimationEnd lets the shake finish before the dialog covers the field.
        UiHelper.showConfirmProcessDialog(fragment.hostActivity,
                "", fragment.hostActivity.getString(LoginStrings.login_password_input_password_hint), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, null);
    }
}
