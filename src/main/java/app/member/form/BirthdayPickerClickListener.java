/*
 * Opens the birthday date picker from a clicked MaskEditText. The field's text is split on '-' and
 * the parts become the year, month and day. These are passed, together with the field and the
 * allowEmpty flag, to the owner's datePickerListener. Two parts give a day of 0; empty text or any
 * other part count gives 0 for all three.
 */
package app.member.form;

import android.view.View;
import android.widget.EditText;

import com.torlanix.event.BrivanorSettingDatePicker;
import com.torlanix.brivanor.ui.MaskEditText;

public class BirthdayPickerClickListener implements View.OnClickListener {

    public final boolean allowEmpty;
    public final MemberFormManager owner;

    public BirthdayPickerClickListener(MemberFormManager owner, boolean allowEmpty) {
        this.allowEmpty = allowEmpty;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must be a MaskEditText, or the cast throws ClassCastException.
        EditText birthdayEditText = (MaskEditText) v;
        if (birthdayEditText.getText() != null && !birthdayEditText.getText().toString().isEmpty()) {
            // Example: "1990-05-12" splits into three parts and yields 1990, 5 and 12.
            // Integer.valueOf throws NumberFormatException for a part that is not a number.
            String[] dateArray = birthdayEditText.getText().toString().split("-");
            if (dateArray.length == 3) {
                this.owner.datePickerListener.onDateSelected(new BrivanorSettingDatePicker(
                        birthdayEditText,
                        Integer.valueOf(dateArray[0]),
                        Integer.valueOf(dateArray[1]),
                        Integer.valueOf(dateArray[2]), this.allowEmpty));
            } else if (dateArray.length == 2){
                this.owner.datePickerListener.onDateSelected(new BrivanorSettingDatePicker(
                        birthdayEditText,
                        Integer.valueOf(dateArray[0]),
                        Integer.valueOf(dateArray[1]),
                        0, this.allowEmpty));
            } else {
                this.owner.datePickerListener.onDateSelected(new BrivanorSettingDatePicker(
                        birthdayEditText,
                        0,
                        0,
                        0, this.allowEmpty));
            }
        } else {
            this.owner.datePickerListener.onDateSelected(new BrivanorSettingDatePicker(
                    birthdayEditText,
                    0,
                    0,
                    0, this.allowEmpty));
        }

    }
}
