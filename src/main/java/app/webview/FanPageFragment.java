/*
 * Web page fragment that loads the Facebook home page with the fan page title and takes part in
 * the options menu. It logs a screen view only when the fragment is not nested in another
 * fragment.
 */
package app.webview;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import com.torlanix.web.WebViewContentActivity;

import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;

public class FanPageFragment extends WebViewFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The url, the title and the options-menu flag are all set before super.onCreate runs.
        url = "http://www.facebook.com/";
        setPageTitle(getString(ResourceIds2.sidebar_fanpage));
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // No menu is inflated here. When the host is a WebViewContentActivity, it is asked to
        // update its menu state with true and true.
        if (getActivity() instanceof WebViewContentActivity) {
            ((WebViewContentActivity) getActivity()).updateMenuState(true, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen view is tracked only when the fragment is attached directly to an activity. A
        // nested instance logs nothing.
        if (getParentFragment() == null) {
            AnalyticsEvents.trackScreenView(getString(ResourceIds2.fa_fan_page), null, null, false);
        }
    }
}
