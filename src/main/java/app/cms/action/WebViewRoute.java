/*
 * Opens WebViewContentActivity with a target class name and a nested argument bundle, using the
 * same extra keys as ContentRoute. Flags, action and the transition are applied only when set (not
 * -1 or null). onAttach returns at once on a null context. When memory is low, it restarts the
 * main activity with clear-top and shows a toast before it starts the web view activity.
 */
package app.cms.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.torlanix.web.WebViewContentActivity;

import app.util.StringUtils;
import app.main.Strings;
import app.module.api.attach.AttachListener;
import app.ui.dialog.CoroutineUtils;

public class WebViewRoute implements AttachListener {

    public Class<?> targetClass;
    public Bundle extras = null;
    public int flags = -1;
    public int enterAnim = -1;
    public int exitAnim = -1;
    public String action;
    public boolean enabled = false;


    @Override
    public boolean isReady() {
        return enabled;
    }

    @Override
    public void onAttach(@Nullable Context context) {


        if (context == null) {
            return;
        }

        Intent newIntent = new Intent(context, WebViewContentActivity.class);
        if (targetClass != null) {
            newIntent.putExtra("com.torlanix.extra.targetName", targetClass.getName());
        }

        if (extras != null) {
            newIntent.putExtra("com.torlanix.extra.targetArguments", extras);
        }

        if (flags != -1) {
            newIntent.setFlags(flags);
        }

        // Unlike ContentRoute, this transition override runs before the activity is started.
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
