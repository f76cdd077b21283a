package app.login.password;

import com.torlanix.base.views.custom.CustomInputTextLayout;

/**
 * The icon listener this is wrapped in does the icon's own work; no extra step is needed here.
 */
public class InputLayoutListener implements CustomInputTextLayout.OnIconClickListener {

    public InputLayoutListener(PasswordFragment fragment) {
    }

    @Override
    public void onIconClick() {
        // Nothing extra to do when the icon is clicked.
    }
}
