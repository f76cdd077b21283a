/*
 * Shows an error dialog whose message comes from the errMsg value in the URL; pressing its button
 * restarts MainActivity at the top of a new task. The dialog is an ErrorDialogFragment that gets
 * the title and message as arguments and the click listener as a field.
 */
package app.web.link.handler;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torlanix.MainActivity;

import app.core.ResourceIds2;
import app.resources.string.StringIds;
import app.ui.loading.ErrorDialogFragment;
import app.webview.UrlHandler;

import java.net.URLDecoder;

public class ErrorDialogHandler implements UrlHandler {
  @Override
  public void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String url) throws Exception  {
    // Everything after the last errMsg= is URL-decoded, so ...?errMsg=Out%20of%20stock gives "Out
    // of stock", and any later &key=value stays part of the message; UrlRouter picks this handler
    // only when the query contains errMsg=.
    String message = URLDecoder.decode(url.substring(url.lastIndexOf("errMsg=") + 7), "UTF-8");
    activity.getString(StringIds.dialog_error_title);
    String title = activity.getString(ResourceIds2.attention);
    DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP closes the activities above an existing MainActivity instead of stacking a new
        // copy on top of them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
      }
    };
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    ErrorDialogFragment dialogFragment = new ErrorDialogFragment();
    dialogFragment.clickListener = okListener;
    Bundle bundle = new Bundle();
    bundle.putString("title", title);
    bundle.putString("message", message);
    dialogFragment.setArguments(bundle);
    dialogFragment.show(fragmentManager, "com.torlanix.dialog.errorDialog");
  }
}
