/*
 * Web page fragment that loads the location book list url, shows its title, and sets up a touch
 * listener with the value 150f.
 */
package app.webview;

import android.os.Bundle;

import app.core.ResourceIds2;
import app.api.ApiUrls;

public class LocationBookFragment extends WebViewFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        url = ApiUrls.locationBooksListUrl();
        super.onCreate(savedInstanceState);
        setPageTitle(getString(ResourceIds2.actionbar_title_location_book));
        setTitle(getPageTitle());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setupTouchListener is called only after super.onActivityCreated has returned.
        setupTouchListener(150f);
    }
}
