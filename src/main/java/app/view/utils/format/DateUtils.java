package app.view.utils.format;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time checks on millisecond timestamps, against the device clock.
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** Whether now lies between start and end, both included. */
    public static boolean isInDateRange(long startMillis, long endMillis) {
        long now = currentTimeMillis();
        return startMillis <= now && now <= endMillis;
    }

    /** The app's date pattern: year/month/day. */
    public static String defaultDateFormat() {
        return "yyyy/MM/dd";
    }

    public static String formatDateTime(long millis, String pattern, TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(timeZone);
        return format.format(new Date(millis));
    }

    /** Seconds as milliseconds. */
    public static long toMillis(long seconds) {
        return seconds * 1000L;
    }

    /** A time taken on an earlier day than today, or no time at all. */
    public static boolean isExpired(Long millis) {
        if (millis == null) {
            return true;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return millis < today.getTimeInMillis();
    }
}
