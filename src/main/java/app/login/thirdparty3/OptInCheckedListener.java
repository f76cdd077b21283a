/*
 * Keeps PasswordSettingFragment.optInChecked equal to the opt-in checkbox by copying every
 * checked-state change into that field of the fragment given at construction.
 */
package app.login.thirdparty3;

import android.widget.CompoundButton;

public class OptInCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final PasswordSettingFragment passwordFragment;

    public OptInCheckedListener(PasswordSettingFragment fragment) {
        this.passwordFragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.passwordFragment.optInChecked = isChecked;
    }

}
