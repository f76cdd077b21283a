/*
 * Reads the registration time that RegisterObserver writes into the "com.torlanix.app.migration"
 * preferences and turns it into epoch milliseconds.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Lazy singleton over "com.torlanix.app.migration"; it is not synchronized.
 */
public class MigrationPreferences {
    public static MigrationPreferences instance;
    public SharedPreferences prefs;

    /**
     * TorlaNixApp.appContext must be set, since the file is opened here.
     */
    public MigrationPreferences() {
        this.prefs = TorlaNixApp.appContext
                .getSharedPreferences("com.torlanix.app.migration", Context.MODE_PRIVATE);
    }

    public static MigrationPreferences getInstance() {
        if (instance == null) {
            instance = new MigrationPreferences();
        }
        return instance;
    }

    public long getAppRegisterTime() {
        // A missing value falls back to a fixed default, so a time is returned even before
        // registration.
        String dateString = prefs.getString("appRegisterDate", "2013/07/01 00:00");
        long time = 0;

        try {
            // Same resource pattern RegisterObserver formats with; a string that fails to parse
            // leaves time at 0.
            DateFormat format = new SimpleDateFormat(
                    TorlaNixApp.getAppResources().getString(ResourceIds2.date_format_yyyy_mm_dd_hh_mm));
            Date date = format.parse(dateString);
            time = date.getTime();
        } catch (ParseException e) {
            e.getStackTrace();
        }

        return time;
    }
}
