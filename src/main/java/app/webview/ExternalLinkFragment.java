/*
 * JavaScript bridge fragment for pages that can open messaging and mail apps. After each page
 * loads, it defines window.GET_PHONE so that it forwards to the Android interface that
 * JsBridgeFragment registers. Links with sms, mms, LINE, mail or WhatsApp schemes are handed to
 * other apps, and all other links go through the base client. The location permission hook is left
 * empty.
 */
package app.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import app.util.StringUtils;
import app.core.ResourceIds2;

public class ExternalLinkFragment extends JsBridgeFragment {

    public class ExternalLinkWebViewClient extends WebClient {

        @Override
        public void onPageFinished(WebView webView, String url) {
            // The injected function calls window.Android.GET_PHONE, which is
            // JsBridgeFragment.GET_PHONE exposed under the name "Android". Because it runs on
            // every page finish, each loaded page gets the function.
            webView.loadUrl(
                    "javascript:window.GET_PHONE = (String) => window.Android.GET_PHONE(String);");

            super.onPageFinished(webView, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String requestUrl) {

            // For any SMS, MMS, LINE, mail or WhatsApp url scheme.
            if (requestUrl.matches("^(sms:|smsto:).*")
                    || requestUrl.startsWith("mms:")
                    || requestUrl.startsWith("mmsto:")
                    || requestUrl.startsWith("line:")
                    || requestUrl.startsWith("mailto:")
                    || requestUrl.startsWith("whatsapp:")) {

                // This check is reached only by "line:" urls, because of the outer condition. If
                // the LINE app is missing, a dialog is shown and true is returned, so the WebView
                // does not load the url.
                if (requestUrl.startsWith("line") && !StringUtils
                        .isAppInstalled(getContext(), "jp.naver.line.android")) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(ResourceIds2.alertdialog_title)
                            .setMessage(ResourceIds2.alertdialog_message_not_install_line)
                            .setPositiveButton(ResourceIds2.alertdialog_confirm, null)
                            .show();

                    return true;
                }

                if (requestUrl.startsWith("whatsapp") && !StringUtils
                        .isAppInstalled(getContext(), "com.whatsapp")) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(ResourceIds2.alertdialog_title)
                            .setMessage(ResourceIds2.alertdialog_message_not_install_whatsapp)
                            .setPositiveButton(ResourceIds2.alertdialog_confirm, null)
                            .show();

                    return true;
                }
                // The url, scheme included, goes to ACTION_VIEW, so the app that handles that
                // scheme is chosen by the system.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl));
                try {
                    getActivity().startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // No app can handle this scheme; stay on the current page.
                }
                // True is returned even when no activity was found, so the WebView never tries to
                // load these schemes itself.
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, requestUrl);
            }

        }
    }

    @Override
    public WebViewClient createWebViewClient() {
        return new ExternalLinkWebViewClient();
    }

    /**
     * The body is empty, so a LOCATION request made through REQUEST_PERMISSION has no effect in
     * this fragment.
     */
    @Override
    public void requestLocationPermission() {

    }
}
