/*
 * Web page fragment whose url is built from a shop introduction template filled with the
 * configured shop id and the number 1. Its page title comes from a string resource.
 */
package app.webview;

import android.os.Bundle;

import app.core.ResourceIds2;
import app.api.ApiUrls;

public class AboutShopFragment extends WebViewFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The url and share title are assigned before super.onCreate, so both are already in place
        // when the base onCreate runs.
        url = String.format(
                ApiUrls.shopIntroduceUrl(),
                ApiUrls.defaultConfig.shopId,
                1
        );
        setShareTitle("QuestionInsert");
        super.onCreate(savedInstanceState);
        setPageTitle(getString(ResourceIds2.actionbar_title_about_shop));
        setTitle(getPageTitle());
    }
}
