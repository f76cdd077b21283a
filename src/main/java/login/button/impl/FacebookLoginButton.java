package login.button.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.login.DrawableResources;
import app.login.LoginColors;
import app.login.LoginStrings;

/**
 * Keeps the primary button's missing icon but uses the "checksum completed" label, white text and
 * the Facebook background drawable.
 */
public class FacebookLoginButton extends PrimaryLoginButton {

    public FacebookLoginButton(Context context) {
        super(context);
    }

    @Override
    public int getTextResId() {
        return LoginStrings.login_fb_checksum_completed;
    }

    @Override
    public int getTextColor() {
        return context.getResources().getColor(LoginColors.cms_color_white);
    }

    @Override
    public Drawable getBackground() {
        return context.getDrawable(DrawableResources.bg_facebook_login_btn);
    }
}
