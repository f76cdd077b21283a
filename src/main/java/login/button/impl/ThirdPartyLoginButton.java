/*
 * A button whose label is supplied by the caller rather than a resource. It has white text, the
 * third-party background drawable and no icon. Colour and drawable are looked up on each call.
 */
package login.button.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.login.DrawableResources;
import app.login.LoginColors;
import login.button.LoginButtonItem;

public class ThirdPartyLoginButton implements LoginButtonItem {

    public final Context context;

    public final String label;

    public ThirdPartyLoginButton(Context context, String label) {
        this.context = context;
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getTextColor() {
        return context.getResources().getColor(LoginColors.cms_color_white);
    }

    @Override
    public Drawable getBackground() {
        return context.getDrawable(DrawableResources.bg_login_thirdparty_btn);
    }

    @Override
    public int getIcon() {
        return 0;
    }
}
