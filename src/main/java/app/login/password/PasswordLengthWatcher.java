/*
 * A text watcher that enables the next step only once the password has at least 6 characters. It
 * does this by swapping which of the fragment's two buttons is visible.
 */
package app.login.password;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class PasswordLengthWatcher implements TextWatcher {

    public final PasswordFragment fragment;

    public PasswordLengthWatcher(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, 5 characters keep the disabled button shown and the real one gone, and
        // typing a 6th swaps them. Deleting back to 5 swaps them again.
        if (s.length() < 6) {
            fragment.disabledButton.setVisibility(View.VISIBLE);
            fragment.nextButton.setVisibility(View.GONE);
        } else {
            fragment.disabledButton.setVisibility(View.GONE);
            fragment.nextButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
