/*
 * Input listener that ignores both the fragment handed to its constructor and every input
 * callback.
 */
package app.login.thirdparty3;

import com.torlanix.base.views.custom.CustomInputTextLayout;

public class InputLayoutListener implements CustomInputTextLayout.OnInputListener {

    public InputLayoutListener(PasswordSettingFragment loginView) {

    }

    @Override
    public void onInput() {
    }
}
