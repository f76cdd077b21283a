/*
 * Callback that receives a loaded sale page wrapped in a SalePageWrapper.
 */
package app.salepage.loader;

import com.torlanix.data.model.salepagev2info.SalePageWrapper;

public interface SalePageLoadListener {
    void onSalePageLoaded(SalePageWrapper salePageWrapper);
}
