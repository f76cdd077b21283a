/*
 * Shows a DatePickerDialog and writes the chosen date into the input EditText. newInstance stores
 * the starting date and the max-date flag in the fragment arguments. onCreateDialog reads them
 * back, falling back to today's month and day 25 years ago. It limits the picker to 1 Jan 1900
 * through 1 Jan 2100, or through yesterday when the flag is set. input must be assigned before a
 * date is picked, since onDateSet writes to it.
 */
package app.member.form;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Assigned by the caller after newInstance; it is not kept in the arguments.
     */
    public EditText input;

    private static final String KEY_TARGET_YEAR = "datepickerfragment.bundle.year";
    private static final String KEY_TARGET_MONTH = "datepickerfragment.bundle.month";
    private static final String KEY_TARGET_DAY = "datepickerfragment.bundle.day";
    private static final String KEY_HAS_MAX_DATE = "datepickerfragment.bundle.has.max";

    /**
     * @param defaultYear Default year.
     * @param defaultMonth Default month, begin from 1.
     * @param defaultDate Default day.
     * @param hasMax Whether the latest selectable date is yesterday.
     * @return Instance of DatePickerDialogFragment.
     */
    public static DatePickerDialogFragment newInstance(int defaultYear, int defaultMonth,
                                                       int defaultDate, boolean hasMax) {

        DatePickerDialogFragment f = new DatePickerDialogFragment();

        Bundle args = new Bundle();
        // The date is stored only when all three parts are non-zero. A 0 from an empty field
        // therefore leaves the keys out, and the dialog uses its default date. The month is stored
        // 1-based.
        if (defaultYear != 0 && defaultMonth != 0 && defaultDate != 0) {
            args.putInt(KEY_TARGET_YEAR, defaultYear);
            args.putInt(KEY_TARGET_MONTH, defaultMonth);
            args.putInt(KEY_TARGET_DAY, defaultDate);
        }
        args.putBoolean(KEY_HAS_MAX_DATE, hasMax);

        f.setArguments(args);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();

        int targetYear;
        int targetMonth;
        int targetDate;

        // Calendar.MONTH is 0-based here, unlike the stored argument.
        targetYear = c.get(Calendar.YEAR) - 25;
        targetMonth = c.get(Calendar.MONTH);
        targetDate = c.get(Calendar.DAY_OF_MONTH);

        if (getArguments() != null && getArguments().containsKey(KEY_TARGET_YEAR)) {
            targetYear = getArguments().getInt(KEY_TARGET_YEAR);
        }

        if (getArguments() != null && getArguments().containsKey(KEY_TARGET_MONTH)) {
            targetMonth = getArguments().getInt(KEY_TARGET_MONTH);
            // Converts the 1-based argument to the 0-based month Calendar and DatePickerDialog
            // expect; for example, a stored 5 becomes 4, May.
            targetMonth -= 1;
        }

        if (getArguments() != null && getArguments().containsKey(KEY_TARGET_DAY)) {
            targetDate = getArguments().getInt(KEY_TARGET_DAY);
        }

        FragmentActivity context = getActivity();
        final Calendar dateToShow = new GregorianCalendar(1980, 0, 1);
        // The lower bound is fixed; the upper bound is 1 Jan 2100 unless the flag moves it.
        final Calendar minDate = new GregorianCalendar(1900, 0, 1);
        final Calendar maxDate = new GregorianCalendar(2100, 0, 1);
        final Calendar targetDay = new GregorianCalendar(targetYear,
                targetMonth, targetDate);

        Calendar today = Calendar.getInstance();
        // Stepping back one day makes yesterday the latest selectable date when the flag is set.
        // set() changes only the date fields, so maxDate keeps midnight as its time.
        today.add(Calendar.DAY_OF_MONTH, -1);
        if (getArguments() != null && getArguments().containsKey(KEY_HAS_MAX_DATE)
                && getArguments().getBoolean(KEY_HAS_MAX_DATE)){
            int yearFromToday = today.get(Calendar.YEAR);
            int monthFromToday = today.get(Calendar.MONTH);
            int dayFromToday = today.get(Calendar.DATE);
            maxDate.set(yearFromToday, monthFromToday,  dayFromToday);
        }

        // getActivity() returns null when the fragment is not attached to an activity.
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        } else if (!maxDate.getTime().after(minDate.getTime())) {
            throw new IllegalArgumentException("Max date is not after Min date");
        } else {

            // GregorianCalendar is lenient, so an out-of-range day rolls over; for example, year
            // 2000, month index 3 (April), day 31 becomes 1 May.
            DatePickerDialog dialog = new DatePickerDialog(context, this,
                    targetDay.get(Calendar.YEAR), targetDay.get(Calendar.MONTH),
                    targetDay.get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
            return dialog;
        }
    }

    /** Writes the picked date into the input as year-month-day, the form the form reads back. */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Example: picking 12 March 1990 arrives as month 2 and is written as "1990-03-12".
        // Locale.US keeps the digits ASCII for the later split.
        input.setText(String.format(Locale.US, "%d-%02d-%02d", year, month + 1, dayOfMonth));
    }
}
