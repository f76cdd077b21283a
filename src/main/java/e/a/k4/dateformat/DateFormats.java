/*
 * Resolves date pattern strings from app resources; getDateFormat always returns the
 * year-month-day pattern, which the reward fragment uses for every campaign date.
 */
package e.a.k4.dateformat;

import app.core.TorlaNixApp;
import app.core.ResourceIds2;

public class DateFormats {

    public static final int DATE_FORMAT_YYYY_MM_DD = ResourceIds2.date_format_yyyy_mm_dd;
    public static final int DATE_FORMAT_MM_DD = ResourceIds2.date_format_mm_dd;

    public static String getDateFormat() {
        return TorlaNixApp.getAppResources().getString(DATE_FORMAT_YYYY_MM_DD);
    }
}
