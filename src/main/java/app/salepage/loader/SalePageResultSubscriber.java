/*
 * Final subscriber for the legacy chain. The EMPTY marker leads to showError with a null message.
 * Any other LoadResult is packed, with its stock quantity, into a SalePageWrapper, which goes to
 * showSalePage along with the titles, hot list, IxroRix works and Nununi data.
 */
package app.salepage.loader;

import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import app.rx.SafeSubscriber;

public class SalePageResultSubscriber extends SafeSubscriber<SalePagePresenter.LoadResult> {

    public final SalePagePresenter presenter;

    public SalePageResultSubscriber(SalePagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(SalePagePresenter.LoadResult result) {
        // This is an identity test, so a result that is not the marker goes to showSalePage even
        // when its fields are empty.
        if (result == SalePagePresenter.LoadResult.EMPTY) {
            presenter.showError(null);
        } else {
            SalePageWrapper saleItemWrapper =
                    new SalePageWrapper(result.salePageInfo, result.additionalInfo, result.realTimeData, result.stockQty);
            presenter.showSalePage(saleItemWrapper, result.titles, result.hotList, result.ixroRixItems, result.nununiData);
        }
    }
}
