/*
 * Dialog button action that shakes the new-password field; the animator listener it passes is
 * empty, so nothing follows the animation and the dialog is not dismissed here.
 */
package app.brivanor;

import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;

public class ShakeFieldClickListener implements DialogInterface.OnClickListener {
    public final ChangePasswordFragment fragment;

    public ShakeFieldClickListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.fragment.newPasswordInput.shake(new AnimatorListenerAdapter() {});
    }
}
