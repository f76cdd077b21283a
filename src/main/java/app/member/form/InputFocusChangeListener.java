package app.member.form;

import android.view.View;

import com.torlanix.ui.TorlaNixInputView;

/**
 * Switches an input view between its idle and focused looks (the selected state its selector
 * background draws). The manager argument is not used.
 */
public class InputFocusChangeListener implements View.OnFocusChangeListener {

    public InputFocusChangeListener(MemberFormManager memberFormManager) {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v instanceof TorlaNixInputView) {
            TorlaNixInputView view = (TorlaNixInputView) v;
            if (!hasFocus) {
                // After focus is lost, a field that still holds text keeps its focused look, and
                // only a field that passes this test on its text returns to idle.
                if(android.text.TextUtils.isEmpty(view.getInputView().getText())) {
                    view.getInputView().setSelected(false);
                } else {
                    view.getInputView().setSelected(true);
                }
            } else {
                view.getInputView().setSelected(true);
            }
        }
    }
}
