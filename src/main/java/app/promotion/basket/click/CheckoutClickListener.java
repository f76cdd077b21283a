/*
 * Sends every basket item to the shopping cart when checkout is tapped. It tracks the tap, shows
 * progress, and feeds the items through AddToCartMapper into one AddToCartSubscriber. A shared
 * callback logs a buy-now event per item before its request. After all requests complete, the
 * callback refreshes points, hides progress, resets the items, logs an add-to-cart event per item,
 * and opens the shopping cart, first behind an OK dialog if any error message was collected.
 */
package app.promotion.basket.click;

import android.content.DialogInterface;
import android.view.View;

import com.torlanix.data.model.promotion.basket.item.BasicBasketTelreMex;
import com.torlanix.module.promotion.ui.basket.view.BasketLayout;

import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.common.ui.PointsManager;
import app.theme.UiHelper;
import app.promotion.PromotionStringRes;
import app.promotion.basket.AddToCartMapper;
import app.promotion.basket.AddToCartSubscriber;
import app.promotion.basket.BasketCallback;
import app.promotion.basket.BasketRequestHolder;
import app.promotion.detail3.PromoteDetailFragment;

import io.reactivex.Flowable;

import java.util.List;

public class CheckoutClickListener implements View.OnClickListener {
    public final BasketLayout layout;

    public CheckoutClickListener(BasketLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // An empty basket makes the tap do nothing, so no progress is shown and no request is
        // made.
        if (!BasketLayout.getBasketItemListOf(layout).isEmpty()) {

            ((PromoteDetailFragment.BasketItemListener) layout.itemClickListener).track("basketGoToShoppingCart");

            PromoteDetailFragment.showProgress(((PromoteDetailFragment.BasketItemListener) layout.itemClickListener).fragment);

            // The layout's presenter serves as the request holder, and its context is passed to
            // the subscriber for formatting messages.
            BasketRequestHolder requestContext = layout.presenter;
            BasketCallback callback = new BasketCallback() {
                @Override
                public void onComplete(String errorMessage) {
                    PointsManager.INSTANCE.fetchPoints(null);

                    PromoteDetailFragment.hideProgressOf(((PromoteDetailFragment.BasketItemListener) layout.itemClickListener).fragment);

                    // The list is read again here, after all requests have finished, and the same
                    // list is passed back to resetItems.
                    List<BasicBasketTelreMex> basketItemList = BasketLayout.getBasketItemListOf(layout);
                    layout.resetItems(basketItemList);

                    for (BasicBasketTelreMex item : basketItemList) {
                        AnalyticsEvents.addToCart((long) item.getQty(),
                                String.valueOf(item.getSalePageId()),
                                item.getTitle(),
                                item.getPrice().doubleValue(),
                                String.valueOf(item.getSaleProductSKUId()),
                                item.getSkuProperty(),
                                layout.getContext().getString(PromotionStringRes.fa_promotion_detail));
                    }

                    // An empty message means no error code was recognised, so the shopping cart
                    // opens directly; otherwise it opens when the dialog's button is pressed.
                    if (!errorMessage.isEmpty()) {
                        UiHelper.showMessageWithOkDialog(layout.getContext(), errorMessage, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                BasketLayout.onShoppingCartClick(layout);
                            }
                        });
                    } else {
                        BasketLayout.onShoppingCartClick(layout);
                    }
                }

                @Override
                public void onBuyNow(long salePageId) {
                    // finishOnClose picks between two analytics categories, while the action and
                    // the sale page id label stay the same.
                    if (layout.finishOnClose) {
                        AnalyticsEvents.trackEventWithLabel(
                                layout.getContext().getString(ResourceIds2.ga_category_promotepagev2_shoppingcart),
                                layout.getContext().getString(ResourceIds2.ga_action_buynow),
                                String.valueOf(salePageId)
                        );
                    } else {
                        AnalyticsEvents.trackEventWithLabel(
                                layout.getContext().getString(ResourceIds2.ga_category_promotepagev2),
                                layout.getContext().getString(ResourceIds2.ga_action_buynow),
                                String.valueOf(salePageId)
                        );
                    }
                }
            };
            // flatMap may run several requests at once, so return codes can reach the subscriber
            // in any order.
            List<BasicBasketTelreMex> basketItemList = BasketLayout.getBasketItemListOf(layout);
            Flowable.fromIterable(basketItemList)
                    .flatMap(new AddToCartMapper(requestContext, callback))
                    .subscribeWith(new AddToCartSubscriber(requestContext.context, callback));
        }
    }
}
