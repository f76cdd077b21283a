/*
 * Runs as a flatMap step on an already loaded sale page holder. It requests the sale page data
 * again for the same shop and page, using two flags read from CmsPreferences. Each emitted
 * response goes through an ExtraInfoMerger, which copies the IxroRix and Nununi parts into the
 * original holder.
 */
package app.salepage.loader;

import app.settings.AppConfig;
import app.settings.CmsPreferences;

import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public class ExtraInfoLoader implements Function<SalePageDataHolder, Publisher<SalePageDataHolder>> {

    public final SalePagePresenter presenter;
    public final int shopId;
    public final String salePageId;

    public ExtraInfoLoader(SalePagePresenter presenter, int shopId, String salePageId) {

        this.presenter = presenter;
        this.shopId = shopId;
        this.salePageId = salePageId;
    }

    @Override
    public Publisher<SalePageDataHolder> apply(SalePageDataHolder extraInfoResult) throws Exception {

        // The preference flags are read on every apply call, so a change made between two loads
        // takes effect on the next request.
        return presenter.repository
            .fetchSalePageData(shopId, salePageId, CmsPreferences.getInstance().isIxroRixEnable(),
                CmsPreferences.getInstance().isShowTagCategory())
            .map(new ExtraInfoMerger(this, extraInfoResult));
    }
}
