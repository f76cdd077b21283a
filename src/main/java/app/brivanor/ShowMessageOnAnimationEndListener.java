/*
 * Waits for a field's shake animation to end, then shows the server reply's message in an OK
 * dialog; the fragment uses it after shaking the old-password field for a wrong old password.
 */
package app.brivanor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.torlanix.data.model.login.LoginReturnCode;

public class ShowMessageOnAnimationEndListener extends AnimatorListenerAdapter {
    public final ChangePasswordFragment fragment;
    public final LoginReturnCode returnCode;

    public ShowMessageOnAnimationEndListener(ChangePasswordFragment fragment, LoginReturnCode returnCode) {
        this.fragment = fragment;
        this.returnCode = returnCode;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.fragment.showMessage(this.returnCode.Message);
    }
}
