/*
 * Turns an intent: URL aimed at the Line package into a web link on the Line domain built from
 * that URL's path, and opens it with a view intent. The url argument to handle is not used.
 */
package app.web.link.handler;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.webview.UrlHandler;

public class LineAppRedirectHandler
  implements UrlHandler
{
  public Uri lineUri;

  public LineAppRedirectHandler(Uri lineUri)
  {
    this.lineUri = lineUri;
  }

  @Override
  public void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String url)
      throws Exception
  {
    Uri uri = Uri.parse("https://line.me/R/ti" + this.lineUri.getPath());
    Intent intent = new Intent("android.intent.action.VIEW", uri);
    activity.startActivity(intent);
  }
}
