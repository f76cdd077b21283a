/*
 * Static helpers that mostly read from the global application context, so they work without an
 * activity. The toast helpers likewise use the application context of the context they are given.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import app.core.TorlaNixApp;
import app.navigation2.ActivityNavigation;
import app.resources.ResourceProvider;
import app.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AppUtils {
    /**
     * The context argument is not read; the answer comes from StringUtils.
     */
    public static boolean isLoggedIn(Context context) {
        return StringUtils.isLoggedIn();
    }

    public static String getVersionName() {
        String versionName;
        try {
            // Reads versionName of this app's own package; a lookup failure yields an empty
            // string.
            versionName = TorlaNixApp.appContext.getPackageManager().getPackageInfo(TorlaNixApp.appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
        }
        return versionName;
    }

    @Deprecated
    public static String formatDate(Date date, String pat) {
        // A new SimpleDateFormat per call in the default locale; an invalid pattern throws
        // IllegalArgumentException.
        return new SimpleDateFormat(pat).format(date);
    }

    @SuppressLint("NewApi")
    public static int getScreenWidth() {
        WindowManager window = (WindowManager) TorlaNixApp.appContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = window.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // Width in pixels of the default display as reported by getSize.
        return point.x;
    }

    public static void logCaller(String tag) {
        // Does nothing unless logging is enabled in the API config.
        if (ResourceProvider.getInstance().getApiConfig().loggable) {
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();

            // Index 1 is the method that called logCaller, since index 0 is logCaller itself.
            if (stackTrace != null && stackTrace.length > 2) {
                if (tag.isEmpty()) {
                    stackTrace[1].getClassName();
                    stackTrace[1].getMethodName();
                } else {
                    stackTrace[1].getClassName();
                    stackTrace[1].getMethodName();
                }
            }
        }
    }

    public static String toProductionUrl(String imageUrl) {
        // Every "/t/" becomes "/o/", so "a/t/b.jpg" becomes "a/o/b.jpg"; a URL without it is
        // returned unchanged.
        return imageUrl.replace("/t/", "/o/");
    }


    public static void showLongToast(Context context, CharSequence message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    public static void showShortToast(Context context, CharSequence message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static int parseIntTrimmed(String rawInt) {
        // Trims first, so " 42 " gives 42; null throws NullPointerException and non-numeric text
        // throws NumberFormatException.
        return Integer.parseInt(rawInt.trim());
    }

    /**
     * On low memory the home page is reopened over a cleared stack, as Navigator does, so the
     * screens above it are released.
     */
    public static void releaseMemory(Context context) {
        context.startActivity(new ActivityNavigation(new Intent()).buildHomeIntent(context));
    }
}
