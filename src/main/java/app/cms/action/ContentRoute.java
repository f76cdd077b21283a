/*
 * Opens a content screen inside ContentFragmentHolderActivity rather than its own Activity. The
 * target class name and the argument bundle are passed under named extras for that activity to
 * read. create() fills in the target and the content-redirect action. onAttach ignores a null
 * context, uses the same low-memory restart path as the other routes, and applies its transition
 * after starting.
 */
package app.cms.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.torlanix.ContentFragmentHolderActivity;

import app.util.StringUtils;
import app.main.Strings;
import app.module.api.attach.AttachListener;
import app.ui.dialog.CoroutineUtils;

public class ContentRoute implements AttachListener {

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

    /**
     * Sets only the target and the action, so extras, flags and animations keep their unset
     * defaults and enabled stays false.
     */
    public static final ContentRoute create(Class<?> clz) {
        ContentRoute contentRoute = new ContentRoute();
        contentRoute.targetClass = clz;
        contentRoute.action = "com.torlanix.CONTENT_REDIRECT";
        return contentRoute;
    }

    @Override
    public void onAttach(@Nullable Context context) {


        if (context == null) {
            return;
        }

        Intent newIntent = new Intent(context, ContentFragmentHolderActivity.class);
        if (targetClass != null) {
            // Only the class name is sent; the holder activity must find the class from that name.
            newIntent.putExtra("com.torlanix.extra.targetName", targetClass.getName());
        }

        if (extras != null) {
            // The extras travel as one nested bundle rather than being merged into the intent's
            // own extras.
            newIntent.putExtra("com.torlanix.extra.targetArguments", extras);
        }

        if (flags != -1) {
            newIntent.setFlags(flags);
        }

        if (action != null) {
            newIntent.setAction(action);
        }

        if (StringUtils.isLowMemory()) {
            CoroutineUtils.startMainActivityClearTop(context);
            Toast.makeText(context, context.getText(Strings.low_memory), Toast.LENGTH_SHORT).show();
            context.startActivity(newIntent);
        } else {
            context.startActivity(newIntent);
        }

        // Set only when both animations and an Activity context are present, right after the
        // start so that it applies to it.
        if (enterAnim != -1 && exitAnim != -1 && (context instanceof Activity)) {
            Activity activity = (Activity) context;
            activity.overridePendingTransition(enterAnim, exitAnim);
        }

    }
}
