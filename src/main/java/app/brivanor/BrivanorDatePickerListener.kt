/*
 * Callback contract for reacting once a date has been chosen in the given settings date picker.
 */
package app.brivanor

import com.torlanix.event.BrivanorSettingDatePicker

interface BrivanorDatePickerListener {
    fun onDateSelected(datePicker: BrivanorSettingDatePicker)
}
