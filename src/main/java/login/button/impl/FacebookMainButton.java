package login.button.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.login.DrawableResources;
import app.login.LoginColors;
import app.login.LoginStrings;

/**
 * The main Facebook button, with the main Facebook label, white text, the Facebook background and
 * the Facebook icon. The label is resolved once, through BaseLoginButton.
 */
public class FacebookMainButton extends BaseLoginButton {

    public FacebookMainButton(Context context) {
        super(context);
    }

    @Override
    public int getTextResId() {
        return LoginStrings.login_main_fbbtn;
    }

    @Override
    public int getTextColor() {
        return context.getResources().getColor(LoginColors.cms_color_white);
    }

    @Override
    public Drawable getBackground() {
        return context.getDrawable(DrawableResources.bg_facebook_login_btn);
    }

    @Override
    public int getIcon() {
        return DrawableResources.ic_icon_login_fb;
    }
}
