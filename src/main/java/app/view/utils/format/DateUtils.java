package app.view.utils.format;

import java.text.ParseException;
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

    /** The app's date format: year/month/day, as the shop's dates come. */
    public static final String defaultFormat = "yyyy/MM/dd";

    /** The app's date pattern: year/month/day. */
    public static String defaultDateFormat() {
        return "yyyy/MM/dd";
    }

    /** The SimpleDateFormat pattern of one of the app's date formats (each format is its own pattern). */
    public static String getPattern(String format) {
        return format;
    }

    /** A time in milliseconds as a time to compare with parseComparableTime's. */
    public static long toComparableTime(long millis) {
        return millis;
    }

    /** A date in the app's date format as milliseconds, its day's start in the device's time zone. */
    public static long parseComparableTime(String date) throws ParseException {
        return new SimpleDateFormat(getPattern(defaultFormat)).parse(date).getTime();
    }

    /** The year of the given time, in the device's time zone. */
    public static int getYear(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.YEAR);
    }

    /** The start (00:00) of the day of the given time, in the device's time zone. */
    public static long startOfDayMillis(long millis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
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
