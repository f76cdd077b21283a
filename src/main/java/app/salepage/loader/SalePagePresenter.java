/*
 * Base activity that loads a sale page along one of two reactive paths and hands the outcome to
 * the abstract showSalePage or showError. loadSalePageWithToggle reads a remote flag first. When
 * the flag is true, it fetches a SalePageDataHolder from the repository and enriches it through
 * ExtraInfoLoader. When it is false, or when reading it fails, it runs loadSalePage, which passes
 * one LoadResult through SalePageInfoCombiner, ResultLoader, an optional stock lookup and
 * ResultExtraLoader. Each subscription is added to one composite that onStop clears, so loads
 * still in flight are dropped when the activity stops.
 */
package app.salepage.loader;

import com.torlanix.data.model.cms.model.data.CmsIxroRixItem;
import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.salepage.SalePageHotList;
import com.torlanix.data.model.salepage.SalePageNununiData;
import com.torlanix.data.model.salepage.SalePageRealTimeData;
import com.torlanix.data.model.salepage.SellingQty;
import com.torlanix.data.model.salepagev2info.SalePageAdditionalInfo;
import com.torlanix.data.model.salepagev2info.SalePageV2Info;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;
import com.torlanix.graphql.api.salePage.Android_salePage_bff_toggleQuery;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.rx.DisposableHolder;
import app.rx.SafeSubscriber;
import app.settings.AppConfig;
import app.store.DrawerActivity;
import app.ui.helper.CrashReporter;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.List;

public abstract class SalePagePresenter extends DrawerActivity {
    /**
     * Holds the active subscriptions. onStop clears the composite rather than disposing it, so it
     * accepts new subscriptions after a restart.
     */
    public DisposableHolder disposables = new DisposableHolder();

    public SalePageRepository repository = new SalePageRepository();
    public String lastSourceName;
    public String currentSalePageId;
    public int retryCount;


    public void addDisposable(Disposable disposable) {
        this.disposables.compositeDisposable.add(disposable);
    }

    /**
     * Static, with the presenter passed in explicitly. A single LoadResult object travels through
     * every stage unless a stage swaps in EMPTY.
     */
    public static void loadSalePage(final SalePagePresenter presenter, int shopId, String salePageId) {
        // subscribeWith returns the subscriber itself, which is cast to Disposable here so it can
        // join the composite.
        presenter.addDisposable(
                (Disposable) Flowable.zip(
                        Flowable.just(new LoadResult()),
                        TorlaNixApiClient.getSalePageInfo(shopId, salePageId,
                                AppConfig.INSTANCE.getMaxPageCount(), "AndroidApp"),
                        new SalePageInfoCombiner(presenter)
                )
                        .flatMap(new ResultLoader(presenter, shopId))
                        .flatMap(result -> {
                            // EMPTY skips the stock lookup and goes on to the next stage
                            // unchanged.
                            if (result == LoadResult.EMPTY) {
                                return Flowable.just(LoadResult.EMPTY);
                            }

                            // The stock quantity is fetched only when the page shows stock and has
                            // no SKU; otherwise stockQty stays at its default of 0.
                            if (result.salePageInfo.getData().isShowStockQty() && !result.salePageInfo.getData().getHasSKU()) {
                                // zip pairs the result with the quantity list, and
                                // StockQtyCombiner copies the first entry's StockQty into the
                                // result.
                                return Flowable.zip(Flowable.just(result),
                                        TorlaNixApiClient.getSellingQtyList((ArrayList) result.salePageInfo.getData().getSaleProductSKUIdList()),
                                        StockQtyCombiner.INSTANCE);
                            }

                            return Flowable.just(result);
                        })
                        .flatMap(new ResultExtraLoader(presenter, shopId, salePageId))
                        .subscribeWith(new SalePageResultSubscriber(presenter))
        );
    }

    /**
     * Entry point that chooses the data path from a remote config toggle.
     */
    public final void loadSalePageWithToggle(final int shopId, final String salePageId) {
        addDisposable(
            this.repository.getRemoteConfigUseBffSalePageApiPolicy(shopId)
                .flatMap(new Function<Object, Publisher<Boolean>>() {
                    @Override
                    public Publisher<Boolean> apply(Object o) throws Exception {
                        // The toggle query result arrives untyped and is cast to the query's Data
                        // class before the nested config is read.
                        Android_salePage_bff_toggleQuery.Data data = (Android_salePage_bff_toggleQuery.Data) o;
                        Flowable<Boolean> flowable;
                        try {
                            flowable = Flowable.just(data.getRemoteConfig().getAsAndroidRemoteConfig()
                                .getSalePageConfig().isUsingBffSalePageApi());
                        } catch (Exception e) {
                            // an incomplete remote config falls back to the legacy API
                            flowable = Flowable.just(false);
                        }
                        return flowable;
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Publisher<? extends Boolean>>() {
                    @Override
                    public Publisher<? extends Boolean> apply(Throwable e) throws Exception {
                        // A failed toggle request is recorded and treated as false, so the page
                        // still loads through the legacy chain instead of failing.
                        CrashReporter.getInstance().recordException(e);
                        return Flowable.just(false);
                    }
                })
            .subscribeWith(new SafeSubscriber<Boolean>() {
                @Override
                public void onNext(Boolean isUseBff) {
                    // The chosen path is also stored in a static flag on SalePageDataHolder, which
                    // all instances share.
                    SalePageDataHolder.isLoaded = isUseBff;
                    if (isUseBff) {
                        // The nested subscription goes into the same composite, so onStop cancels
                        // it as well.
                        addDisposable(repository.fetchSalePage(shopId, salePageId)
                            .flatMap(new ExtraInfoLoader(SalePagePresenter.this, shopId, salePageId))
                            .subscribeWith(new SalePageSubscriber(SalePagePresenter.this)));
                    } else {
                        loadSalePage(SalePagePresenter.this, shopId, salePageId);
                    }
                }
            })
        );
    }

    /**
     * Only the first entry's StockQty is used, and an empty list gives 0: quantities [5, 8] give
     * 5.
     */
    public static LoadResult setStockQty(LoadResult result, ArrayList<SellingQty> qtyList) throws Exception {
        if (qtyList.size() > 0) {
            result.stockQty = qtyList.get(0).StockQty;
        } else {
            result.stockQty = 0;
        }
        return result;
    }

    /**
     * Keeps titles in their input order and skips null or empty ones. A null or empty list gives
     * an empty list, never null: titles ["A", "", null] give ["A"].
     */
    public static ArrayList<String> extractTitles(SalePagePresenter presenter, ArrayList<LayoutTemplateData> layoutTemplateDataList) {
        ArrayList<String> titles = new ArrayList<>();
        if (layoutTemplateDataList != null && layoutTemplateDataList.size() > 0) {
            for (LayoutTemplateData layoutTemplateData : layoutTemplateDataList) {
                if (layoutTemplateData.getTitle() != null && layoutTemplateData.getTitle()
                    .length() > 0) {
                    titles.add(layoutTemplateData.getTitle());
                }
            }
        }
        return titles;
    }

    public abstract void showError(String error);

    public abstract void showSalePage(
            SalePageWrapper saleItemWrapper, ArrayList<String> header,
            SalePageHotList hotProductResult, List<CmsIxroRixItem> ixroRixRelatedWorks,
            SalePageNununiData nununiInfo
    );

    @Override
    public void onStop() {
        super.onStop();
        disposables.compositeDisposable.clear();
    }

    /**
     * Mutable carrier passed between the stages of the legacy chain. The shown code compares EMPTY
     * only by identity (==), never by content, to signal that a stage failed.
     */
    public static class LoadResult {
        public static final LoadResult EMPTY = new LoadResult();

        public SalePageV2Info salePageInfo;
        public SalePageAdditionalInfo additionalInfo;
        public SalePageRealTimeData realTimeData;
        public ArrayList<String> titles;
        public SalePageHotList hotList;
        public List<CmsIxroRixItem> ixroRixItems;
        public SalePageNununiData nununiData;
        /**
         * Stays 0 when the stock lookup is skipped.
         */
        public int stockQty;
    }
}
