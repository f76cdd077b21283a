/*
 * Second stage of the legacy load chain. For a result that carries sale page info, it sends four
 * requests at once through Flowable.zip, and SalePageCombiner builds a new LoadResult from their
 * answers. The page and category ids come from the info stored by SalePageInfoCombiner, so this
 * stage must run after that one. The EMPTY marker passes straight through without any request.
 */
package app.salepage.loader;

import com.torlanix.retrofit.TorlaNixApiClient;

import app.util.PropertyReferenceFactory;
import app.salepage.loader.SalePagePresenter.LoadResult;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public class ResultLoader implements Function<LoadResult, Flowable<LoadResult>> {


    public final SalePagePresenter presenter;

    public final int shopId;

    public ResultLoader(SalePagePresenter presenter, int shopId) {

        this.presenter = presenter;
        this.shopId = shopId;
    }

    @Override
    public Flowable<LoadResult> apply(LoadResult parentResult) throws Exception {

        /*
        <SalePageAdditionalInfo>
        <SalePageLayoutInfo>
        <SalePageHotList>
        <SalePageRealTimeData>
         */

        Flowable<LoadResult> data;
        // Identity check against the shared marker, so a failure in an earlier stage ends the work
        // here.
        if (parentResult == LoadResult.EMPTY) {
            data = Flowable.just(LoadResult.EMPTY);
        } else {
            // The page id is the numeric id taken from the loaded data, not the string id that was
            // passed into loadSalePage.
            int salePageId = parentResult.salePageInfo.getData().getId();
            int shopCategoryId = parentResult.salePageInfo.getData().getCategoryId();

            // zip emits only once all four sources have emitted, and an error in any one of them
            // fails the whole zip. The sources must stay in the order of SalePageCombiner's
            // parameters. The layout key is the prefix followed by the category id, so category 12
            // gives "SpItemAd_ShopCategory_12".
            data = Flowable.zip(
                    //* <SalePageAdditionalInfo>
                    PropertyReferenceFactory.wrap(TorlaNixApiClient.instance.cdnService.getSalePageAdditionalInfo(
                            shopId, salePageId)),
                    //* <SalePageRealTimeData>
                    PropertyReferenceFactory.wrap(TorlaNixApiClient.instance.webApiService.getSalePageRealTimeData(salePageId)),

                    //* <SalePageLayoutInfo>
                    TorlaNixApiClient
                        .getMobileHomeLayoutTemplate(shopId,
                            "SpItemAd_ShopCategory_" + shopCategoryId),
                    //* <SalePageHotList>
                    PropertyReferenceFactory.wrap(TorlaNixApiClient.instance.cdnService.getSalePageHotListByShopCategoryId(shopCategoryId,
                            "c",
                            salePageId)),
                    new SalePageCombiner(this, parentResult));
        }

        return data;
    }
}
