package app.core.util;

import app.ui.helper.CrashReporter;

public class StringUtils {

    /** An error no one else handles: reported to crash reporting, never thrown on. */
    public static void handleError(Throwable throwable) {
        CrashReporter.getInstance().recordException(throwable);
    }
}
