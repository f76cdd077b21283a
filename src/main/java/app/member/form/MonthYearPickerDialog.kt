/*
 * Dialog fragment that lets the user pick a month and a year with two number pickers and reports
 * the choice to onDateSetListener. newInstance stores a year and a 1-based month in the arguments.
 * onCreateDialog reads them, or derives defaults from the constructor date, then builds an
 * AlertDialog around the inflated layout. OK passes the picker values on, and Cancel cancels the
 * dialog.
 */
package app.member.form

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import app.core.LayoutRes
import app.core.ResourceIds
import app.core.ResourceIds2
import java.util.Calendar
import java.util.Date
import kotlin.properties.Delegates

class MonthYearPickerDialog(private val date: Date = Date()) : DialogFragment() {
    /**
     * Delegates.notNull throws if this is read before onCreateDialog assigns it.
     */
    private var year: Int by Delegates.notNull()
    private var month: Int by Delegates.notNull()
    /**
     * Set by the caller; when it is null, OK only closes the dialog.
     */
    @JvmField
    var onDateSetListener: DatePickerDialog.OnDateSetListener? = null

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity: Activity = this.activity ?: throw IllegalStateException("activity can not be null")
        val inflater: LayoutInflater = activity.layoutInflater
        val dateDialog: View = inflater.inflate(LayoutRes.dialog_month_year_picker, null)

        val cal = Calendar.getInstance().apply {
            time = date
        }

        val bundle = arguments
        year = if (bundle != null && bundle.containsKey(YEAR)) {
            bundle.getInt(YEAR)
        } else {
            cal.get(Calendar.YEAR) - 25
        }
        month = if (bundle != null && bundle.containsKey(MONTH)) {
            // Stored months are 1-based; subtracting 1 fits the 0-based picker, so 3 becomes index
            // 2 and is shown as "3".
            bundle.getInt(MONTH) - 1
        } else {
            cal.get(Calendar.MONTH)
        }

        val pickerInMonth = dateDialog.findViewById<NumberPicker>(ResourceIds.picker_year).apply {
            minValue = 0
            maxValue = 11
            value = month //default
            displayedValues = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
        }
        val pickerInYear = dateDialog.findViewById<NumberPicker>(ResourceIds.picker_month).apply {
            minValue = 1900
            maxValue = 2100
            value = year
        }

        // OK passes no DatePicker, then the month picker's 0-based value, the year picker's value,
        // and day 1.
        return AlertDialog.Builder(requireContext())
            .setView(dateDialog)
            .setPositiveButton(ResourceIds2.ok) { _, _ ->
                this.onDateSetListener?.onDateSet(
                    null,
                    pickerInMonth.value,
                    pickerInYear.value,
                    1
                )
            }
            .setNegativeButton(ResourceIds2.cancel) { _, _ -> this.dialog?.cancel() }
            .create()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        internal const val YEAR = "monthYearPickerDialog.bundle.year"
        internal const val MONTH = "monthYearPickerDialog.bundle.month"

        fun newInstance(year: Int, month: Int): MonthYearPickerDialog {
            val frag = MonthYearPickerDialog()
            val args = Bundle()
            // A zero year or month leaves the bundle empty, so the dialog falls back to the date's
            // year minus 25 and its month.
            if (year != 0 && month != 0) {
                args.putInt(YEAR, year)
                args.putInt(MONTH, month)
            }
            frag.arguments = args
            return frag
        }
    }
}
