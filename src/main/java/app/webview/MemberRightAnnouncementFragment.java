/*
 * Web page fragment that shows the member rights announcement from html content. Its title is set
 * once the activity exists. When the arguments carry the back flag, it turns on back navigation in
 * the host and hides the bottom navigation.
 */
package app.webview;

import android.os.Bundle;

import com.torlanix.web.WebViewContentActivity;

import app.core.BottomNavigationHelper;
import app.core.ResourceIds2;

public class MemberRightAnnouncementFragment extends WebViewFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageTitle(getString(ResourceIds2.member_right_announcement));
        // The viewport tag is prepended after super.onCreate. It makes the page render at device
        // width with a scale of 1 and no user zoom.
        html = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1,user-scalable=no,maximum-scale=1.0\">\n"
                + html;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitle(getPageTitle());

        // Bundle.getBoolean returns false for a missing key, so only an explicit true for this key
        // changes the navigation.
        if (getArguments() != null && getArguments()
                .getBoolean("com.torlanix.extra.is.need.show.back")) {

            if (getActivity() instanceof WebViewContentActivity) {
                ((WebViewContentActivity) getActivity()).enableBackNavigation();
            }

            BottomNavigationHelper.instance
                    .setNavigationVisibility(getActivity(), false);

        }
    }
}
