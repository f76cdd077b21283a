/*
 * Runs after a successful add-to-cart once points are refetched. It toasts success, records
 * sale-page analytics, and refreshes the repository for some basket item providers. It then
 * branches on the view's SKU action type: ordinal 1 clears the selection, while most others
 * broadcast a cart refresh. Finally it logs one shopping-cart event whose label depends on that
 * branch.
 */
package app.product.sku.points;

import com.torlanix.event.ShoppingCartRefreshEvent;

import app.core.TorlaNixApp;
import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.module.api.config.ShoppingCartView;
import app.common.ui.PointsManager;
import app.home.ui.AddToCartAction;
import app.home.ui.AddToCartBottomAction;
import app.home.ui.PromotionDetailTrack;
import app.home.ui.ShopSettingsProvider;
import app.home.ui.ShoppingCartAddTrack;
import app.ui.dialog.AppUtils;
import de.greenrobot.event.EventBus;

public class AddCartSuccessCallback implements PointsManager.PointsCallback {

    public final AddCartSubscriber subscriber;

    public AddCartSuccessCallback(AddCartSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess() {
        AppUtils.showLongToast(subscriber.owner.getContext(), subscriber.owner.getContext().getString(ResourceIds2.add_cart_success));

        int skuId = subscriber.owner.skuHelper.getSkuId(subscriber.owner.selectedSkuProp);
        subscriber.owner.skuHelper.getSkuPropSet(skuId).Price.doubleValue();

        AnalyticsEvents.trackCustomDimension(
            subscriber.owner.salePage.getSalePageId(),
            subscriber.owner.salePage.getTitle());

        ShopSettingsProvider basketItemProvider = subscriber.owner.basketItem;
        // Only these four provider kinds trigger a repository refresh; any other provider skips
        // it, and so does null, since instanceof is false for null.
        if (basketItemProvider instanceof AddToCartBottomAction ||
            basketItemProvider instanceof AddToCartAction ||
            basketItemProvider instanceof ShoppingCartAddTrack ||
            basketItemProvider instanceof PromotionDetailTrack) {
            TorlaNixApp.instance.getRepositoryComponent().refresh();
        }

        // Default label, kept when the switch reaches default, which is ordinal 3 or anything
        // above 18.
        String gaAction = subscriber.owner.getContext().getString(ResourceIds2.ga_addshoppingcart_label);

        // cases are ordinals of SkuActionType
        switch (ProductSkuView.skuTypeOf(subscriber.owner).ordinal()) {
            // Ordinal 1 lets the listener clear its SKU selection instead of posting a cart
            // refresh, and tags the event as an immediate add.
            case 1:
                if (subscriber.owner.actionListener != null) {
                    subscriber.owner.actionListener.onSkuCleared();
                }

                gaAction = subscriber.owner.getContext().getString(ResourceIds2.ga_addshoppingcart_immediately_label);

                break;
            // These ordinals post ShoppingCartRefreshEvent on the default bus and notify the view,
            // so subscribers and the SKU view both learn of the new cart contents.
            case 0:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                EventBus.getDefault().post(new ShoppingCartRefreshEvent());
                ProductSkuView.notifyCartChanged(subscriber.owner);
                gaAction = subscriber.owner.getContext().getString(ResourceIds2.ga_addshoppingcart_label);
                break;
            default:
                break;
        }

        AnalyticsEvents.trackEventWithLabel(subscriber.owner.getContext().getString(ResourceIds2.ga_category_shoppingcart),
            subscriber.owner.getContext().getString(ResourceIds2.ga_addshoppingcart_hassku_action), gaAction);
    }
}
