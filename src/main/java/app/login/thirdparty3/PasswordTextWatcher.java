/*
 * Swaps the disabled and enabled next buttons as the password field changes; only onTextChanged
 * acts.
 */
package app.login.thirdparty3;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class PasswordTextWatcher implements TextWatcher {


    public final PasswordSettingFragment loginView;

    public PasswordTextWatcher(PasswordSettingFragment loginView) {
        this.loginView = loginView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // Six characters is the threshold: with five the disabled button shows and the next button
        // is gone, with six or more it is reversed.
        if (s.length() < 6) {
            loginView.disableButton.setVisibility(View.VISIBLE);
            loginView.nextButton.setVisibility(View.GONE);
        } else {
            loginView.disableButton.setVisibility(View.GONE);
            loginView.nextButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
