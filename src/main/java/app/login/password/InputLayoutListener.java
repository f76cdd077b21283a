package app.login.password;

import com.torlanix.base.views.custom.CustomInputTextLayout;

/**
 * The icon listener this is wrapped in does the icon's own work; no extra step is needed here.
 */
public class InputLayoutListener implements CustomInputTextLayout.OnInputListener {

    public InputLayoutListener(PasswordFragment fragment) {
    }

    @Override
    public void onInput() {
        // Nothing extra to do when the icon is clicked.
    }
}
