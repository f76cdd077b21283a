/*
 * Sets the login toolbar's back icon. applyNavigationIcon turns an icon resource into a state-list
 * drawable coloured from the theme and installs it as the activity toolbar's navigation icon.
 */
package app.login;

import android.graphics.drawable.StateListDrawable;

import com.torlanix.module.login.LoginMainActivity;

import app.core.ColorRes2;
import login.callback.LoginResultListener;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;

public class LoginToolbarBinder implements LoginResultListener {
    public final LoginMainActivity activity;

    public LoginToolbarBinder(LoginMainActivity activity) {
        this.activity = activity;
    }

    public final void applyNavigationIcon(int navigationIconRes) {
        // The colour is the sub-theme colour for the header background, with
        // default_sub_theme_color passed as the default resource.
        StateListDrawable backButtonDrawable = UiHelper.createTextIconDrawable(
                activity,
                navigationIconRes,
                ThemeColorManager.getInstance().getSubThemeColor(ColorResources.getHeaderBgColor(), ColorRes2.default_sub_theme_color)
        );
        activity.toolbar.setNavigationIcon(backButtonDrawable);
    }
}
