/*
 * A primary-styled button that only swaps in the "checksum completed" label.
 */
package login.button.impl;

import android.content.Context;

import app.login.LoginStrings;

public class ChecksumCompletedButton extends PrimaryLoginButton {

    public ChecksumCompletedButton(Context context) {
        super(context);
    }

    @Override
    public int getTextResId() {
        return LoginStrings.login_fb_checksum_completed;
    }
}
