/*
 * First-stage zip function. When the fetched v2 info has return code "API0001", it stores that
 * info in the fresh LoadResult. Otherwise it substitutes the shared EMPTY marker, which later
 * stages test by identity.
 */
package app.salepage.loader;

import com.torlanix.data.model.salepagev2info.SalePageV2Info;

import io.reactivex.functions.BiFunction;

public class SalePageInfoCombiner implements BiFunction<SalePagePresenter.LoadResult, SalePageV2Info, SalePagePresenter.LoadResult> {
    public final SalePagePresenter presenter;

    public SalePageInfoCombiner(SalePagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public SalePagePresenter.LoadResult apply(SalePagePresenter.LoadResult parentResult, SalePageV2Info v2Info) throws Exception {
        // The incoming object is changed and returned as it is, not copied.
        SalePagePresenter.LoadResult result = parentResult;
        if (v2Info.getReturnCode().equals("API0001")) {
            result.salePageInfo = v2Info;
        } else {
            result = SalePagePresenter.LoadResult.EMPTY;
        }
        return result;
    }
}
