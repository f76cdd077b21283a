/*
 * Hands the URL to whichever activity the system picks for a view action, starting it in a new
 * task with any activities above it cleared.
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

public class ActivityViewHandler
  implements UrlHandler
{
  @Override
  public void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String url)
    throws Exception
  {
    // The progress dialog is dismissed first, before startActivity moves control to another
    // activity.
    CoroutineUtils.dismissProgressDialog(activity);
    Intent intent = new Intent();
    intent.setAction("android.intent.action.VIEW");
    // The same flags as BrowserViewClearTopHandler.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.setData(Uri.parse(url));
    activity.startActivity(intent);
  }
}
