/*
 * Passes focus changes from the inner field to the input view's own focus listener, if one is set,
 * reporting the input view rather than the inner view as the source.
 */
package app.home.ui;

import android.view.View;

import com.torlanix.ui.TorlaNixInputView;

public class InputViewFocusListener implements View.OnFocusChangeListener {

    public final TorlaNixInputView inputView;

    public InputViewFocusListener(TorlaNixInputView inputView) {
        this.inputView = inputView;
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (this.inputView.focusChangeListener != null) {
            this.inputView.focusChangeListener.onFocusChange(this.inputView, hasFocus);
        }
    }
}
