/*
 * Web view screen for a third-party OAuth login that watches navigations for the success URL. Its
 * client pulls the access_token parameter from that URL, stores it in LoginPrefs.cachedPhone,
 * finishes the host activity and posts a sticky ThirdPartyLoginEvent, which EventBus also hands to
 * subscribers registering later. On creation it hides the bottom navigation and, inside a
 * WebViewContentActivity, enables back navigation.
 */
package app.login.thirdparty3;

import de.greenrobot.event.EventBus;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torlanix.module.login.models.ThirdPartyLoginEvent;
import com.torlanix.web.WebViewContentActivity;

import app.core.BottomNavigationHelper;
import app.webview.WebViewFragment;
import login.controller.LoginPrefs;

public class ThirdPartyOAuthFragment extends WebViewFragment {

    @Override
    public boolean isSupported() {
        // Reports true once the loaded URL contains the OAuth success path; a null web view or URL
        // falls through to the superclass answer.
        if (getWebView() != null
                && getWebView().getUrl() != null
                && getWebView().getUrl().contains("/v2/Login/ThirdpartyOAuthSuccess")) {
            return true;
        } else {
            return super.isSupported();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        BottomNavigationHelper.instance.setNavigationVisibility(this.getActivity(), false);
        if (this.getActivity() instanceof WebViewContentActivity) {
            ((WebViewContentActivity)getActivity()).enableBackNavigation();
        }
    }

    @Override
    public WebViewClient createWebViewClient() {
        return new ThirdPartyOAuthWebViewClient();
    }

    public class ThirdPartyOAuthWebViewClient extends WebViewFragment.WebClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Both the success path and access_token must appear; an empty parsed token leaves the
            // activity open and posts nothing.
            if (url.contains("/v2/Login/ThirdpartyOAuthSuccess") && url.contains("access_token")) {
                String token = ThirdPartyOAuthFragment.this.parseOAuthLoginAccessToken(url);
                if (!token.isEmpty()) {
                    LoginPrefs.getInstance().cachedPhone = token;
                    ThirdPartyOAuthFragment.this.getActivity().finish();
                    EventBus.getDefault().postSticky(new ThirdPartyLoginEvent());
                }
            }

            // The superclass result is returned in every case, so loading is decided there even
            // after finish().
            return super.shouldOverrideUrlLoading(view, url);
        }

    }

    /**
     * Takes the first &-separated piece containing access_token and returns the text after its
     * '=': a=1&access_token=abc&b=2 gives abc. A piece with no '=' or more than one gives an empty
     * string.
     */
    private String parseOAuthLoginAccessToken(String url) {
        String token = "";
        String postfix = "&";
        String[] splitAnd = url.split(postfix);
        if (splitAnd.length > 0) {
            for (String param : splitAnd) {
                if (param.contains("access_token")) {
                    String[] splitSharp = param.split("=");
                    if (splitSharp.length == 2) {
                        token = splitSharp[1];
                    }
                    break;
                }
            }
        }
        return token;
    }

}
