package app.member.form;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.DatePickerDialog;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** The member card form's date picker: it opens on the field's date and writes the picked one back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatePickerDialogFragmentTest {

    @Test
    public void pickedDateIsWrittenIntoTheFieldAsTheFormReadsIt() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        DatePickerDialogFragment picker = DatePickerDialogFragment.newInstance(1990, 5, 12, true);
        picker.input = new EditText(activity);
        picker.show(activity.getSupportFragmentManager(), "date");
        activity.getSupportFragmentManager().executePendingTransactions();

        DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
        assertEquals(1990, dialog.getDatePicker().getYear());
        assertEquals(4, dialog.getDatePicker().getMonth());
        assertEquals(12, dialog.getDatePicker().getDayOfMonth());

        dialog.getDatePicker().updateDate(1991, 0, 3);
        dialog.onClick(dialog, DatePickerDialog.BUTTON_POSITIVE);
        assertEquals("1991-01-03", picker.input.getText().toString());
    }

    @Test
    public void withMaxTheLatestDateIsYesterday() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        DatePickerDialogFragment picker = DatePickerDialogFragment.newInstance(0, 0, 0, true);
        picker.show(activity.getSupportFragmentManager(), "date");
        activity.getSupportFragmentManager().executePendingTransactions();

        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(((DatePickerDialog) picker.getDialog()).getDatePicker().getMaxDate());
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals(yesterday.get(Calendar.DAY_OF_YEAR), max.get(Calendar.DAY_OF_YEAR));
    }
}
