/*
 * Web view page that, on creation, sets its page title from a string resource and reuses that
 * title as the screen title.
 */
package e.a.h.a.date;

import android.os.Bundle;

import app.core.ResourceIds2;
import app.webview.WebViewFragment;

public class LoyaltyPointInstructionFragment extends WebViewFragment {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setPageTitle(getString(ResourceIds2.actionbar_title_loyalty_point_instruction));
        setTitle(getPageTitle());
    }
}
