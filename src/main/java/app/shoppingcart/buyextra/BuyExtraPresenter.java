/*
 * Controller for the cart's buy-extra row. A fetch runs through BuyExtraSubscriber and
 * BuyExtraPresenterCallback, which writes buyExtraData and hasBuyExtra back here. Page clicks and
 * closing go to the dispatcher. ShoppingCartAdapter creates the row view and stores it in
 * callback, and view must be set before a matched result arrives.
 */
package app.shoppingcart.buyextra;

import android.app.Activity;

import com.torlanix.data.model.shoppingcart.buyextra.BuyExtraData;
import com.torlanix.data.model.shoppingcart.buyextra.SalePage;

import app.home.ui.ShopSettingsProvider;
import app.home.ui.ShoppingCartAddAction;
import app.api.client.ShoppingCartApiClient;
import app.settings.AppConfig;

/**
 * Presenter for Co-Purchase.
 */
public class BuyExtraPresenter implements BuyExtraComponent {

    public final Activity activity;

    public final StoreIdProvider listenerManager;

    public BuyExtraViewCallback view;

    public BuyExtraData buyExtraData;

    public BuyExtraView callback;

    /**
     * -1 means no position reported yet; onSelect only ever raises it, so it holds the furthest
     * position scrolled to.
     */
    public int selectedPosition = -1;

    public boolean hasBuyExtra;

    public BuyExtraListenerManager dispatcher;

    public BuyExtraPresenter(
            Activity activity,
            StoreIdProvider listenerManager,
            BuyExtraListenerManager dispatcher) {

        this.activity = activity;
        this.listenerManager = listenerManager;
        this.dispatcher = dispatcher;
    }

    @Override
    public ShopSettingsProvider getDisplayInfo() {
        return new ShoppingCartAddAction();
    }

    @Override
    public void onSalePageClick(SalePage buyExtraSalePage) {
        dispatcher.openSalePage(activity, buyExtraSalePage);
    }

    @Override
    public void onSelect(int position) {
        // Example: reports of 2, then 5, then 3 leave selectedPosition at 5.
        if (position > selectedPosition) {
            selectedPosition = position;
        }
    }

	@Override
	public boolean hasData() {
		return buyExtraData != null;
	}

    @Override
    public boolean isEnabled() {
        return true;
    }

	@Override
    public boolean isSelected() {
        return hasBuyExtra;
    }

    /**
     * Fetches the buy-extra sale pages of the cart's store; BuyExtraPresenterCallback stores the
     * result and refreshes the view when it matched.
     */
    public void getBuyExtra() {
        // Registered in the provider's composite disposable, so the request is cleared along with
        // that holder's other subscriptions.
        listenerManager.retailStoreRepo.compositeDisposable.add(
                ShoppingCartApiClient.getBuyExtra(AppConfig.INSTANCE.getShopId(), listenerManager.getStoreId())
                        .subscribeWith(new BuyExtraSubscriber(listenerManager, new BuyExtraPresenterCallback(this))));
    }

    @Override
    public void onClose() {
        dispatcher.dispatchClose();
    }

}
