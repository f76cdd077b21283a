/*
 * Decides how an add-to-cart tap is handled. When skuState's second flag is set, it reloads the
 * sale page by id or hidden code and merges in real-time data, and the result returns through
 * LoadCallback to handleSalePageWrapper. Otherwise it handles the wrapper already held in state.
 * handleSalePageWrapper checks the stock status and either opens the SKU selector or posts the
 * first SKU straight to the cart, with AddCartObserver reporting the result. Every subscription is
 * added to the state's composite disposable.
 */
package app.salepage.ui.addtocart;

import com.torlanix.data.model.salepage.SKUPropertySet;
import com.torlanix.data.model.salepagev2info.SalePageKindDef;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.core.ResourceIds2;
import e.a.q3.pagetype.StockStatus;
import app.rx.DisposableHolder;
import app.settings.AppConfig;
import app.api.client.ShoppingCartApiClient;
import app.home.ui.ShopSettingsProvider;
import app.ui.dialog.CoroutineUtils;

import io.reactivex.disposables.Disposable;

public class AddToCartPresenter
{

    public ShopSettingsProvider skuState;

    public SalePageCartView view;

    public SalePageState state;

    /**
     * A kind name parsed by SalePageKindDef; null means the page is loaded by salePageId.
     */
    public String salePageKind;

    /**
     * Sent as the sale page code instead of the id when the kind is Hidden.
     */
    public String hiddenCode;

    public int salePageId;

    public AddToCartPresenter(ShopSettingsProvider settingsProvider,
        SalePageCartView salePageCartView, SalePageState salePageState) {

        this.skuState = settingsProvider;
        this.view = salePageCartView;
        this.state = salePageState;
    }

    /**
     * 加入購物車
     */
    public void onAddToCartClicked() {

        SalePageWrapper wrapper = state.wrapper;

        if (skuState.isSecondFlagSet()) {
            if (salePageKind == null) {
                addToCart(String.valueOf(salePageId));
            } else {
                SalePageKindDef salePageKindDef = SalePageKindDef.from(salePageKind);
                // A kind that parses to neither Normal nor Hidden makes the tap do nothing.
                if (salePageKindDef == SalePageKindDef.Normal) {
                    addToCart(String.valueOf(salePageId));
                } else if (salePageKindDef == SalePageKindDef.Hidden) {
                    addToCart(hiddenCode);
                }
            }
        } else {
            handleSalePageWrapper(wrapper);
        }
    }

    /**
     * The result arrives asynchronously: SalePageLoadObserver shows an error toast for EMPTY, and
     * otherwise calls handleSalePageWrapper on this presenter.
     */
    public final void addToCart(String salePageCode) {
        SalePageState salePageState = state;
        int shopId = AppConfig.INSTANCE.getShopId();
        SalePageState.SalePageCallback callback = new LoadCallback();
        DisposableHolder disposables = salePageState.disposables;
        // Load the sale page info, merge in its real-time data, then hand the result back here
        Disposable disposable = (Disposable) TorlaNixApiClient.getSalePageV2Info(shopId, salePageCode, AppConfig.getClientVersion(), "AndroidApp")
            .map(new SalePageWrapperMapper(salePageState))
            .flatMap(new RealTimeDataFunction(salePageState), new SalePageCombiner(salePageState))
            .subscribeWith(new SalePageLoadObserver(salePageState, callback));
        // Holding the subscription in the state's composite lets it be disposed together with the
        // page's other requests.
        disposables.compositeDisposable.add(disposable);
    }

    /**
     * UI 狀態：Loading / 加入購物車成功 / API Fail
     */
    public final void handleSalePageWrapper(SalePageWrapper wrapper) {

        // With no wrapper loaded yet, the tap shows nothing.
        if (wrapper == null) {
            return;
        }

        StockStatus status = CoroutineUtils.findByName(wrapper.getStatusDef(), StockStatus.values());

        if (status == StockStatus.Normal) {

            boolean hasSKU = wrapper.hasSKU();
            boolean isPointsPayProduct = wrapper.isPointsPayProduct();

            // A product with SKUs, a points-paid product, or an enabled SKU cache sends the user
            // to the selector before anything is added.
            if (hasSKU || isPointsPayProduct || AppConfig.INSTANCE.isSkuCacheEnabled()) {
                view.showSkuSelector(wrapper, skuState);
                view.trackAddToCart(skuState.getFourthValue(), skuState.getThirdValue(),
                    String.valueOf(wrapper.getSalePageId()));
            } else {
                // Add Cart with default SKUID
                view.trackAddToCart(skuState.getFourthValue(), skuState.getSecondValue(),
                    String.valueOf(wrapper.getSalePageId()));
                view.showLoading();
                SalePageState salePageState = state;
                PresenterCartCallback callback = new PresenterCartCallback(this);
                DisposableHolder disposables = salePageState.disposables;
                // Posts quantity 1 of the first SKU property set's SKU id, so the list needs at
                // least one entry.
                Disposable disposable = ShoppingCartApiClient.addToCart(wrapper.getShopId(), wrapper.getSalePageId(),
                    ((SKUPropertySet) wrapper.getSKUPropertySetList().get(0)).SaleProductSKUId, 1, "", 0)
                    .subscribeWith(new AddCartObserver(salePageState, callback, wrapper));
                disposables.compositeDisposable.add(disposable);
            }

        } else if (status == StockStatus.IsClosed || status == StockStatus.UnListing) {
            // Closed and unlisted pages share one message; any status not matched by these
            // branches shows nothing.
            view.showToast(ResourceIds2.salepage_not_available);
        } else if (status == StockStatus.NoStart) {
            view.showToast(ResourceIds2.salepage_not_start);
        } else if (status == StockStatus.SoldOut) {
            view.showToast(ResourceIds2.btn_label_soldout);
        }
    }

    /**
     * Gives the sale page load result access to this presenter.
     */
    class LoadCallback implements SalePageState.SalePageCallback
    {
        /**
         * The enclosing presenter, read by SalePageLoadObserver after casting the callback.
         */
        final AddToCartPresenter presenter = AddToCartPresenter.this;
    }

}
