/*
 * Opens a Line payment URL only when the app set up for PaymentMethod.Line is installed at or
 * above its minimum supported version. Otherwise it shows a dialog that either sends the user to
 * that package's store page or closes the activity and opens the shopping cart. The package name
 * and the minimum version both come from AppConfig's redirect info for Line.
 */
package app.web.link.handler;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.config.model.PaymentMethod;
import app.core.ResourceIds2;
import app.settings.AppConfig;
import app.ui.dialog.CoroutineUtils;
import app.webview.UrlHandler;
import app.navigation2.Navigator;

public class LineInstallCheckHandler
  implements UrlHandler
{
  @Override
  public void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String url)
    throws Exception
  {
    try
    {
      // getPackageInfo throws NameNotFoundException when the package is not installed; the catch
      // below treats that the same as a version that is too old.
      int versionCode = activity.getPackageManager().getPackageInfo(AppConfig.INSTANCE.findRedirectInfo(PaymentMethod.Line).getPackageName(), 0).versionCode;
      // E.g. with a minimum of 100, an installed version of 120 opens the URL and 90 shows the
      // install dialog.
      if (AppConfig.INSTANCE.findRedirectInfo(PaymentMethod.Line).getMinSupportVersion() <= versionCode)
      {
        CoroutineUtils.dismissProgressDialog(activity);
        Uri uri = Uri.parse(url);
        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
      }
      else
      {
        showInstallDialog(activity);
      }
    }
    catch (PackageManager.NameNotFoundException e)
    {
      showInstallDialog(activity);
    }
  }

  public final void showInstallDialog(final Activity activity)
  {
    // setCancelable(false) leaves the two buttons as the only way to close the dialog.
    new AlertDialog.Builder(activity)
            .setTitle(activity.getString(ResourceIds2.web_flow_line_no_install_title))
            .setMessage(activity.getString(ResourceIds2.web_flow_line_no_install_msg))
            .setCancelable(false)
            .setPositiveButton(activity.getString(ResourceIds2.web_flow_line_confirm), new DialogInterface.OnClickListener()
            {
              @Override
              public void onClick(DialogInterface dialog, int which)
              {
                // A store details URI for the configured package; the progress dialog is dismissed
                // before the store is opened.
                String storeUrl = "market://details?id=" + AppConfig.INSTANCE.findRedirectInfo(PaymentMethod.Line).getPackageName();
                CoroutineUtils.dismissProgressDialog(activity);
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(storeUrl)));
              }
            })
            .setNegativeButton(activity.getString(ResourceIds2.web_flow_line_cancel), new DialogInterface.OnClickListener()
            {
              @Override
              public void onClick(DialogInterface dialog, int which)
              {
                // This activity finishes before the cart opens, so it is no longer on the back
                // stack beneath the cart.
                activity.finish();
                Navigator.openShoppingCart(activity);
              }
            }).show();
  }
}
