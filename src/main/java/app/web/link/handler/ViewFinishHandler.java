/*
 * Opens the URL with a view intent in a new task and then finishes the current activity, after
 * dismissing its progress dialog.
 */
package app.web.link.handler;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.dialog.CoroutineUtils;
import app.webview.UrlHandler;

public class ViewFinishHandler
  implements UrlHandler
{
  @Override
  public void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String url)
    throws Exception
  {
    CoroutineUtils.dismissProgressDialog(activity);
    Uri uri = Uri.parse(url);
    Intent intent = new Intent("android.intent.action.VIEW", uri);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    activity.startActivity(intent);
    // finish runs after startActivity, so the launch has already been requested from this activity
    // when it closes.
    activity.finish();
  }
}
