/*
 * Web page fragment that loads the customer service center url and shows the question title. The
 * url is set before super.onCreate.
 */
package app.webview;

import android.os.Bundle;

import app.core.ResourceIds2;
import app.api.ApiUrls;

public class QuestionFragment extends WebViewFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        url = ApiUrls.customerServiceCenterUrl();
        super.onCreate(savedInstanceState);
        setPageTitle(getString(ResourceIds2.actionbar_title_question));
        setTitle(getPageTitle());
    }
}
