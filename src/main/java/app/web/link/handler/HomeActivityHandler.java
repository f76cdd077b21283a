/*
 * Returns to MainActivity: with CLEAR_TOP and NEW_TASK, if MainActivity is already in the task,
 * the activities above it are closed instead of a second copy being stacked.
 */
package app.web.link.handler;

import android.content.Intent;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.MainActivity;

import app.webview.UrlHandler;

public class HomeActivityHandler implements UrlHandler {
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String url) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
