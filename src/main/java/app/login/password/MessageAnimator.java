/*
 * An animation listener that waits for an animation to finish and then shows a confirm dialog with
 * the message it was built with.
 */
package app.login.password;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;

import app.theme.UiHelper;

public class MessageAnimator extends AnimatorListenerAdapter {

    public final PasswordFragment fragment;

    public final String message;

    public MessageAnimator(PasswordFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The dialog is shown only after the animation ends, so the two do not overlap. The title
        // is empty and the button just closes the dialog.
        UiHelper.showConfirmProcessDialog(fragment.hostActivity,
                "", message,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, null);
    }
}
