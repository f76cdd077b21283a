/*
 * Web page fragment that loads the app privacy url for the configured shop id and shows the
 * privacy title. In onCreate it always turns on back navigation in a WebViewContentActivity host
 * and hides the bottom navigation.
 */
package app.webview;

import android.os.Bundle;

import com.torlanix.web.WebViewContentActivity;

import app.core.BottomNavigationHelper;
import app.core.ResourceIds2;
import app.api.ApiUrls;
import app.settings.AppConfig;

public class PrivacyFragment extends WebViewFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The url is built from the shop id before super.onCreate runs.
        url = ApiUrls.appPrivacyUrl(AppConfig.INSTANCE.getShopId());
        super.onCreate(savedInstanceState);
        setTitle(getString(ResourceIds2.actionbar_title_privacy));
        if (getActivity() instanceof WebViewContentActivity) {
            ((WebViewContentActivity) getActivity()).enableBackNavigation();
        }
        BottomNavigationHelper.instance
                .setNavigationVisibility(getActivity(), false);

    }
}
