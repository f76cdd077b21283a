/*
 * Shows a generic error alert with one OK button; tapping it dismisses the activity's progress
 * dialog.
 */
package app.web.link.handler;

import android.content.DialogInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core.ResourceIds2;
import app.theme.UiHelper;
import app.ui.dialog.CoroutineUtils;
import app.webview.UrlHandler;

public class ErrorMessageHandler implements UrlHandler {
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String url) throws Exception {
        DialogInterface.OnClickListener local = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CoroutineUtils.dismissProgressDialog(activity);
            }
        };
        // The nulls and the false are passed as they stand to UiHelper.showAlertDialogWithOptions,
        // and only the message, the positive label and the listener are set here.
        UiHelper.showAlertDialogWithOptions(activity, null, activity.getString(ResourceIds2.err_dialog_msg), activity.getString(ResourceIds2.ok), local, null, null, false, null);
    }
}
