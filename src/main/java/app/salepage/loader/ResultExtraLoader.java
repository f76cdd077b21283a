/*
 * Second fetch for the legacy LoadResult chain. It requests sale page data for the shop and page,
 * using the two CmsPreferences flags, and maps the response through ResultExtraMerger onto the
 * incoming result.
 */
package app.salepage.loader;

import app.salepage.loader.SalePagePresenter.LoadResult;
import app.settings.AppConfig;
import app.settings.CmsPreferences;

import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public class ResultExtraLoader implements Function<LoadResult, Publisher<LoadResult>> {
    public final SalePagePresenter presenter;
    public final int shopId;
    public final String salePageId;

    public ResultExtraLoader(SalePagePresenter presenter, int shopId, String salePageId) {
        this.presenter = presenter;
        this.shopId = shopId;
        this.salePageId = salePageId;
    }

    @Override
    public Publisher<LoadResult> apply(LoadResult parentResult) throws Exception {
        // The EMPTY marker is not filtered out before this step, so it is fetched for and merged
        // like any other result; the subscriber still recognizes it by identity.
        return presenter.repository
                .fetchSalePageData(shopId, salePageId, CmsPreferences.getInstance().isIxroRixEnable(),
                    CmsPreferences.getInstance().isShowTagCategory())
                .map(new ResultExtraMerger(this, parentResult));
    }
}
