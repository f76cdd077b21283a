/*
 * Turns the add-to-cart reply into view updates. A reply carrying the API5101 code shows a success
 * toast, refreshes points, reports success, logs a cart analytics event and, when the first flag
 * is set, opens the cart; any other reply shows its message. In both cases the reply is passed to
 * showAddCartResult afterwards. The callback must be a PresenterCartCallback, because every step
 * casts it to reach the presenter's view and skuState.
 */
package app.salepage.ui.addtocart;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import app.core.ResourceIds2;
import app.api.ApiCode;
import app.common.ui.PointsManager;
import app.rx.SafeSubscriber;

public class AddCartObserver extends SafeSubscriber
{
    public final SalePageState.CartCallback callback;

    public final SalePageWrapper wrapper;

    /**
     * Only the callback and the wrapper are kept; the state argument is not stored.
     */
    public AddCartObserver(SalePageState state, SalePageState.CartCallback cartCallback, SalePageWrapper wrapper) {
        this.callback = cartCallback;
        this.wrapper = wrapper;
    }

    @Override
    public void onNext(Object evt) {
        ReturnCode resp = (ReturnCode) evt;

        if (resp != null && resp.ReturnCode.equals(ApiCode.API5101.name())) {
            ((PresenterCartCallback) callback).presenter.view.showToast(ResourceIds2.add_cart_success);
            PointsManager.INSTANCE.fetchPoints(null);
            ((PresenterCartCallback) callback).presenter.view
                .onAddCartSuccess(wrapper, ((PresenterCartCallback) callback).presenter.skuState);

            int labelId;

            // The first flag picks the "immediately" label here, and the same flag decides below
            // whether to navigate to the cart.
            if (((PresenterCartCallback) callback).presenter.skuState.isFirstFlagSet()) {
                labelId = ResourceIds2.ga_addshoppingcart_immediately_label;
            } else {
                labelId = ResourceIds2.ga_addshoppingcart_label;
            }

            ((PresenterCartCallback) callback).presenter.view
                .trackCartEvent(ResourceIds2.ga_category_shoppingcart, ResourceIds2.ga_addshoppingcart_nosku_action, labelId);

            // The navigation runs after the tracking call, so the event is logged before the cart
            // opens.
            if (((PresenterCartCallback) callback).presenter.skuState.isFirstFlagSet()) {
                ((PresenterCartCallback) callback).presenter.view.navigateToCart();
            }
        } else {
            ((PresenterCartCallback) callback).presenter.view.showErrorMessage(resp.Message);
        }

        ((PresenterCartCallback) callback).presenter.view.showAddCartResult(resp);
    }

}
