/*
 * Reacts to an intercepted WebView URL by showing a confirm dialog with a payment failure message
 * and an OK button. Tapping OK finishes the host activity and then applies its exit transition.
 * The fragment, WebView and URL are not read.
 */
package app.payment.molpay;

import android.content.DialogInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core.ResourceIds2;
import app.ui.dialog.CoroutineUtils;
import app.core.module.shoppingcart.StringRes2;
import app.webview.UrlHandler;

public class MolpayFailHandler implements UrlHandler {

    public MolpayFailHandler() {
    }

    @Override
    public void handle(final FragmentActivity activity, Fragment targetFragment, WebView webView, @NonNull String url) throws Exception {
        // The click listener reads the activity parameter, which an anonymous class can only do
        // because the parameter is declared final.
        CoroutineUtils.showConfirmDialog(activity, null, activity.getString(StringRes2.molpay_fail_error_message), activity.getString(ResourceIds2.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The exit transition is applied after finishing, as in PayFinishHandler.
                activity.finish();
                CoroutineUtils.applyExitTransition(activity);
            }
        }, null, null, null);
    }
}
