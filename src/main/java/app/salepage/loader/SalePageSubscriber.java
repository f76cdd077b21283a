/*
 * Final subscriber for the repository path. It unpacks a SalePageDataHolder into a SalePageWrapper
 * plus the other showSalePage arguments. Stream errors are recorded with CrashReporter and
 * reported through showError, using the throwable's message, which can be null.
 */
package app.salepage.loader;

import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import app.rx.SafeSubscriber;
import app.ui.helper.CrashReporter;

public class SalePageSubscriber extends SafeSubscriber<SalePageDataHolder> {

    public final SalePagePresenter presenter;

    public SalePageSubscriber(SalePagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(SalePageDataHolder result) {
        // The wrapper is built from the holder's v2 info, additional info, real-time data and
        // stock quantity, matching how the legacy subscriber builds it.
        SalePageWrapper wrapper = new SalePageWrapper(result.getSalePageV2Info(),
            result.getSalePageAdditionalInfo(),
            result.getSalePageRealTimeData(),
            result.getStockQty());
        this.presenter.showSalePage(wrapper,
            result.getLayoutTemplateDataList(),
            result.getSalePageHotList(),
            result.getIxroRixRelatedWorks(),
            result.getNununiInfo());
    }

    @Override
    public void onError(Throwable error) {
        // The error is recorded before the presenter shows it, so the crash report exists even if
        // displaying it fails.
        CrashReporter.getInstance().recordException(error);
        this.presenter.showError(error.getMessage());
    }
}
