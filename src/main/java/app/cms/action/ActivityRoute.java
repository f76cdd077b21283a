/*
 * Starts a given Activity class with optional extras, flags and action. The value -1 in flags and
 * the animation fields means "not set", and isReady reports the enabled field. onAttach ignores a
 * null context and, when memory is low, first restarts the main activity with clear-top and shows
 * a toast before it starts the target. In this class the transition override runs before the start
 * call.
 */
package app.cms.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.util.StringUtils;
import app.main.Strings;
import app.module.api.attach.AttachListener;
import app.ui.dialog.CoroutineUtils;

public class ActivityRoute implements AttachListener {

    public Class<? extends Activity> targetActivity;
    public Bundle extras = null;
    public int flags = -1;
    public int enterAnim = -1;
    public int exitAnim = -1;
    public String action;
    public boolean enabled = false;


    public Class<? extends Activity> activityClass() {
        return targetActivity;
    }

    @Override
    public boolean isReady() {
        return enabled;
    }

    @Override
    public void onAttach(@Nullable Context context) {


        if (context == null) {
            return;
        }

        Intent newIntent = new Intent(context, targetActivity);
        if (extras != null) {
            newIntent.putExtras(extras);
        }

        // setFlags replaces any flags the intent already had.
        if (flags != -1) {
            newIntent.setFlags(flags);
        }

        // Both animation ids must be set and the context must be an Activity; otherwise the
        // default transition is used.
        if (enterAnim != -1 && exitAnim != -1 && (context instanceof Activity)) {
            Activity activity = (Activity) context;
            activity.overridePendingTransition(enterAnim, exitAnim);
        }


        if (action != null) {
            newIntent.setAction(action);
        }

        if (StringUtils.isLowMemory()) {
            CoroutineUtils.startMainActivityClearTop(context);
            Toast.makeText(context, context.getString(Strings.low_memory), Toast.LENGTH_SHORT).show();
            context.startActivity(newIntent);
        } else {
            context.startActivity(newIntent);
        }

    }
}
