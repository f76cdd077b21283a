/*
 * Opens the dialer for a phone number or tel: URL, or shows a toast saying dialing is unavailable
 * when no installed activity answers the dial intent.
 */
package app.web.link.handler;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.resources.string.StringIds;
import app.webview.UrlHandler;

public class DialHandler
  implements UrlHandler
{
  @Override
  public void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String url)
  {
    Intent intent = new Intent("android.intent.action.DIAL");
    Uri telUri;
    // A bare number such as 0212345678 becomes tel:0212345678, and a URL that already contains
    // tel: is parsed as given.
    if (url.toString().contains("tel:"))
      telUri = Uri.parse(url.toString());
    else
      telUri = Uri.parse("tel:" + url);
    intent.setData(telUri);
    // Resolving first means startActivity is only called when some activity can receive the
    // intent.
    if (activity.getPackageManager().resolveActivity(intent, 65536) != null)
      activity.startActivity(intent);
    else
      Toast.makeText(activity.getApplicationContext(), activity.getString(StringIds.no_dialing_function_message), 1).show();
  }
}
