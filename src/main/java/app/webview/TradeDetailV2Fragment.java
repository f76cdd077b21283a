/*
 * Web page fragment that sets only the trade detail title, after super.onCreate. It assigns no url
 * of its own.
 */
package app.webview;

import android.os.Bundle;

import app.core.ResourceIds2;

public class TradeDetailV2Fragment extends WebViewFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageTitle(getString(ResourceIds2.actionbar_title_trade_detail));
        setTitle(getPageTitle());
    }
}
