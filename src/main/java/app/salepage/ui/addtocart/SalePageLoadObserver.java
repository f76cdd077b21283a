/*
 * Last subscriber of the sale page reload. An EMPTY result, which comes from a return code other
 * than API0001, shows the generic error toast. Any other wrapper goes back to the presenter's
 * handleSalePageWrapper. The callback must be an AddToCartPresenter.LoadCallback for the casts to
 * hold.
 */
package app.salepage.ui.addtocart;

import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import app.core.ResourceIds2;
import app.rx.SafeSubscriber;

public class SalePageLoadObserver extends SafeSubscriber
{
    public final SalePageState.SalePageCallback salePageCallback;

    public SalePageLoadObserver(SalePageState state, SalePageState.SalePageCallback salePageCallback) {
        this.salePageCallback = salePageCallback;
    }

    @Override
    public void onNext(Object evt) {
        SalePageWrapper wrapper = (SalePageWrapper) evt;
        if (wrapper == SalePageWrapper.EMPTY) {
            ((AddToCartPresenter.LoadCallback) salePageCallback).presenter.view.showToast(ResourceIds2.salepage_error_message);
        } else {
            ((AddToCartPresenter.LoadCallback) salePageCallback).presenter.handleSalePageWrapper(wrapper);
        }
    }
}
