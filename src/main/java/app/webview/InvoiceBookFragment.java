/*
 * Web page fragment that loads the invoice list url and shows the invoice book title. The url is
 * set before super.onCreate and the titles after it.
 */
package app.webview;

import android.os.Bundle;

import app.core.ResourceIds2;
import app.api.ApiUrls;

public class InvoiceBookFragment extends WebViewFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        url = ApiUrls.invoiceListUrl();
        super.onCreate(savedInstanceState);
        setPageTitle(getString(ResourceIds2.actionbar_title_invoice_book));
        setTitle(getPageTitle());
    }
}
