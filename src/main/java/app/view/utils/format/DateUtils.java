package app.view.utils.format;

import java.text.SimpleDateFormat;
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

    /** Whether the time is still ahead, and no more than the given number of days away. */
    public static boolean isWithinDays(long timeMillis, int days) {
        long left = timeMillis - currentTimeMillis();
        return left >= 0 && left <= days * 24L * 60 * 60 * 1000;
    }

    /** The time in the given SimpleDateFormat pattern, in the device's locale and time zone. */
    public static String formatDate(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    /** A cookie expiry in the past (the epoch), so that the cookie it is set on is dropped. */
    public static String formatCookieExpires() {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(0));
    }
}
