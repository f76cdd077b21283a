/*
 * Web page fragment that loads the regular order url with its title. The url and title are set
 * before super.onCreate, and the action bar title after it.
 */
package app.webview;

import android.os.Bundle;

import app.core.ResourceIds2;
import app.api.ApiUrls;

public class RegularOrderFragment extends WebViewFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        url = ApiUrls.regularOrderUrl();
        setPageTitle(getString(ResourceIds2.brivanor_regular_order));
        super.onCreate(savedInstanceState);
        setTitle(getPageTitle());
    }
}
