/*
 * A primary-themed button with the login-and-register label and no icon. It reads the label and
 * theme colours again on every call instead of caching them.
 */
package login.button.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.login.LoginStrings;
import login.button.LoginButtonItem;
import app.theme.ThemeColorManager;

public class EmailLoginButton implements LoginButtonItem {

    public Context context;

    public EmailLoginButton(Context context) {
        this.context = context;
    }

    @Override
    public String getLabel() {
        // The string is looked up each time, so it follows the context's current resources.
        return context.getString(LoginStrings.login_main_login_and_register);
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
