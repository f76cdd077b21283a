package app.view.utils.format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows one date, or a range of two ("start ~ end"), as the app prints dates: year/month/day, with
 * the time of day once the time is asked for. The preparing calls that the callers make under
 * several names all choose the date pattern; toString gives the text.
 */
public class DateFormatter {

    private static final String DATE_PATTERN = "yyyy/MM/dd";
    private static final String DATE_TIME_PATTERN = "yyyy/MM/dd HH:mm";
    private static final Pattern MILLIS = Pattern.compile("-?\\d+");

    private final long start;
    private final Long end;
    private String pattern = DATE_PATTERN;

    public DateFormatter(long timeMillis) {
        this.start = timeMillis;
        this.end = null;
    }

    public DateFormatter(long startMillis, long endMillis) {
        this.start = startMillis;
        this.end = endMillis;
    }

    /**
     * A date as the server sends it: the milliseconds, bare or wrapped as in "/Date(1700000000000)/".
     * Text without a number reads as 0.
     */
    public DateFormatter(String serverDate) {
        this(parseMillis(serverDate));
    }

    public DateFormatter(com.torlanix.data.model.gson.TorlanixDate date) {
        this(date != null ? date.getTimeLong() : 0L);
    }

    public DateFormatter(String startDate, String endDate) {
        this(parseMillis(startDate), parseMillis(endDate));
    }

    public DateFormatter(com.torlanix.data.model.gson.TorlanixDate startDate, com.torlanix.data.model.gson.TorlanixDate endDate) {
        this(startDate != null ? startDate.getTimeLong() : 0L, endDate != null ? endDate.getTimeLong() : 0L);
    }

    static long parseMillis(String serverDate) {
        if (serverDate == null) {
            return 0L;
        }
        Matcher matcher = MILLIS.matcher(serverDate);
        return matcher.find() ? Long.parseLong(matcher.group()) : 0L;
    }

    public void format() {
        pattern = DATE_PATTERN;
    }

    public void prepare() {
        pattern = DATE_PATTERN;
    }

    public void applyFormat() {
        pattern = DATE_PATTERN;
    }

    public void applyDefaultFormat() {
        pattern = DATE_PATTERN;
    }

    public void applyDefaultPattern() {
        pattern = DATE_PATTERN;
    }

    public void useFixedFormat() {
        pattern = DATE_TIME_PATTERN;
    }

    public void withTime() {
        pattern = DATE_TIME_PATTERN;
    }

    public void appendTime() {
        pattern = DATE_TIME_PATTERN;
    }

    @Override
    public String toString() {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        String text = format.format(new Date(start));
        if (end != null) {
            text = text + " ~ " + format.format(new Date(end));
        }
        return text;
    }
}
