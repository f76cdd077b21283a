package app.view.utils.format;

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
}
