/*
 * Starts an Activity from a held Intent, either when attached to a Context or through two navigate
 * methods that point the Intent at an Activity class looked up by name. Each of the three paths
 * first checks for low memory and, when memory is low, shows a toast and starts a home Intent
 * built from a custom scheme URI. If the named class cannot be loaded, the held Intent is replaced
 * by that home Intent, so later onAttach calls start the home Intent too.
 */
package app.navigation2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.util.StringUtils;
import app.resources.ResourceProvider;
import app.module.api.attach.AttachListener;
import com.shop.resources.R;

public class ActivityNavigation implements AttachListener {
    public Intent intent;

    public ActivityNavigation(Intent intent) {
        this.intent = intent;
    }

    /**
     * Read once when the class loads, so ResourceProvider must already hold a Context before this
     * class is first touched.
     */
    public static final String packageName = ResourceProvider.getInstance().getContext().getPackageName();
    public static final String schemeUriFormat = packageName + ".scheme.module://%1$s/";

    @Override
    public void onAttach(@Nullable Context context) {
        if (context == null) return;

        if (StringUtils.isLowMemory()) {
            Intent intent = buildHomeIntent(context);
            Toast.makeText(context, context.getString(R.string.low_memory), Toast.LENGTH_SHORT).show();
            context.startActivity(intent);
        }

        context.startActivity(intent);
    }

    @Override
    public boolean isReady() {
        return false;
    }

    public void navigateToLogin(Context context) {

        final String CLASS = "com.torlanix.module.login.LoginMainActivity";
        // NEW_TASK with CLEAR_TASK clears the existing task, so the login Activity becomes its
        // only Activity.
        final int FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;

        if (StringUtils.isLowMemory()) {
            Intent intent = buildHomeIntent(context);
            Toast.makeText(context, context.getString(R.string.low_memory), Toast.LENGTH_SHORT).show();
            context.startActivity(intent);
        }

        try {
            Class<?> cls = Class.forName(CLASS);
            // setClass replaces only the component and keeps extras and data; setFlags overwrites
            // any flags set earlier rather than adding to them.
            this.intent.setClass(context, cls);
            this.intent.setFlags(FLAGS);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            this.intent = buildHomeIntent(context);
        }

        context.startActivity(this.intent);

    }

    public void navigateToMain(Context context) {

        final String CLASS = "com.torlanix.MainActivity";
        // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
        // Activities above it are finished.
        final int FLAGS = Intent.FLAG_ACTIVITY_CLEAR_TOP;

        if (StringUtils.isLowMemory()) {
            Intent intent = buildHomeIntent(context);
            Toast.makeText(context, context.getString(R.string.low_memory), Toast.LENGTH_SHORT).show();
            context.startActivity(intent);
        }

        try {
            Class<?> cls = Class.forName(CLASS);
            this.intent.setClass(context, cls);
            this.intent.setFlags(FLAGS);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            this.intent = buildHomeIntent(context);
        }

        context.startActivity(this.intent);
    }

    public final Intent buildHomeIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String schemeUri = String.format(schemeUriFormat, context.getString(R.string.scheme_homepage));
        intent.setData(Uri.parse(schemeUri));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
