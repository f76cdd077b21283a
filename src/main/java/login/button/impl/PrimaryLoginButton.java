package login.button.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.login.LoginStrings;
import app.theme.ThemeColorManager;

/**
 * The default login button: a "next step" label, with text colour and background from the theme
 * manager, and no icon. Subclasses override only what differs.
 */
public class PrimaryLoginButton extends BaseLoginButton {

    public PrimaryLoginButton(Context context) {
        super(context);
    }

    @Override
    public int getTextResId() {
        return LoginStrings.login_checksum_nextstep;
    }

    @Override
    public int getTextColor() {
        return ThemeColorManager.getInstance().getPrimaryBtnTextColor();
    }

    @Override
    public Drawable getBackground() {
        return ThemeColorManager.getInstance().createPrimaryBtnBackground(context);
    }

    @Override
    public int getIcon() {
        return 0;
    }
}
