/*
 * Web page fragment that sets only the invoice detail title, after super.onCreate. It assigns no
 * url of its own.
 */
package app.webview;

import android.os.Bundle;

import app.core.ResourceIds2;

public class InvoiceDetailAltFragment extends WebViewFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageTitle(getString(ResourceIds2.actionbar_title_invoice_detail));
        setTitle(getPageTitle());
    }
}
