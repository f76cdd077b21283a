/*
 * The Facebook-styled button with the phone-check "next step" label and no icon. Colour and
 * background come from FacebookMainButton.
 */
package login.button.impl;

import android.content.Context;

import app.login.LoginStrings;

public class FacebookPhoneButton extends FacebookMainButton {

    public FacebookPhoneButton(Context context) {
        super(context);
    }

    @Override
    public int getTextResId() {
        return LoginStrings.login_fb_phonecheck_nextstep;
    }

    @Override
    public int getIcon() {
        return 0;
    }
}
