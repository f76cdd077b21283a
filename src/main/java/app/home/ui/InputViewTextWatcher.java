/*
 * Clears an input view's error as soon as its text changes, so a shown error disappears on the
 * first edit; the before and after callbacks do nothing.
 */
package app.home.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.torlanix.ui.TorlaNixInputView;

public class InputViewTextWatcher implements TextWatcher {

    public final TorlaNixInputView inputView;

    public InputViewTextWatcher(TorlaNixInputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checking errorShown first keeps hideError from running on every keystroke when no error
        // is displayed.
        if (this.inputView.errorShown)
            this.inputView.hideError();

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
