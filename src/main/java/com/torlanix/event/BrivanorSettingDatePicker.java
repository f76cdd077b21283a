package com.torlanix.event;

import android.widget.EditText;

/**
 * Posted when a date field of the member card form is tapped: the field, the date it holds
 * (0 where a part is not set) and whether it is the birthday, which has its own checks.
 */
public class BrivanorSettingDatePicker {

    public EditText view;
    public int year;
    public int month;
    public int day;
    public boolean isBirthday;

    public BrivanorSettingDatePicker(EditText view, int year, int month, int day, boolean isBirthday) {
        this.view = view;
        this.year = year;
        this.month = month;
        this.day = day;
        this.isBirthday = isBirthday;
    }
}
