/*
 * Handles the debounced buy button of a ProductSkuView. onThrottledClick reads the selected
 * property and quantity and checks the quantity against the SKU's maximum. For the
 * promotion-detail type it posts a BasketSkuEvent; for other types it picks an analytics context
 * string and calls addToCart. addToCart sends analytics, works out the points-pay type and id, and
 * subscribes AddCartSubscriber to the cart API call, keeping the subscription in the view's
 * composite disposable. The spinner shown after a valid click is hidden by AddCartSubscriber when
 * the response arrives.
 */
package app.product.sku.points;

import android.view.View;

import com.torlanix.data.model.salepage.SKUPropertySet;
import com.torlanix.event.BasketSkuEvent;

import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.analytics2.FacebookEvents;
import app.api.client.ShoppingCartApiClient;
import app.ui.helper.DebouncedClickListener;
import app.ui.dialog.AppUtils;
import de.greenrobot.event.EventBus;

public class BuyClickListener extends DebouncedClickListener {

    public final ProductSkuView parentView;

    public BuyClickListener(ProductSkuView parentView, long interval) {
        super(interval);
        this.parentView = parentView;
    }

    @Override
    public void onThrottledClick(View view) {
        try {
            // Re-reads the selection so every lookup below uses the property set now chosen; it is
            // also stored on the view, where AddCartSuccessCallback reads it later.
            parentView.selectedSkuProp = parentView.getSelectedProp();
            // getSkuId returns -1 for an unknown selection, and getMaxQty then returns 0, so no
            // quantity can pass the check below.
            int maxQty = parentView.skuHelper.getMaxQty(parentView.skuHelper.getSkuId(parentView.selectedSkuProp));
            int qty = parentView.qtyLayout.getQty();
            int skuId = parentView.skuHelper.getSkuId(parentView.selectedSkuProp);
            SKUPropertySet skuPropSet = parentView.skuHelper.getSkuPropSet(skuId);
            String selectedPropName = parentView.skuHelper.propNames.get(parentView.selectedSkuProp);

            AppUtils.logCaller(" ---> skuId: " + parentView.skuHelper.getSkuId(parentView.selectedSkuProp) +
                               " , mSelectedPropSet: " + parentView.selectedSkuProp + " , maxQty: " + maxQty + " , qty: " + qty);

            // Example: with maxQty 5, quantities 1 to 5 go ahead, while 0 or 6 shows the
            // choose-property-and-quantity toast and sends nothing.
            if (qty > 0 && qty <= maxQty) {
                // The promotion-detail type makes no cart API call here; it posts the chosen SKU
                // id, quantity, name, price and title on the event bus and notifies the view
                // directly.
                if (ProductSkuView.skuTypeOf(parentView) == ProductSkuView.SkuActionType.PromotionDetail) {
                    // A null selection gives an empty name instead of a map lookup.
                    String promotionPropName = parentView.selectedSkuProp != null ? parentView.skuHelper.propNames.get(parentView.selectedSkuProp) : "";
                    int promotionSkuId = parentView.skuHelper.getSkuId(parentView.selectedSkuProp);
                    SKUPropertySet promotionSkuPropSet = parentView.skuHelper.getSkuPropSet(promotionSkuId);
                    EventBus.getDefault().post(new BasketSkuEvent(promotionSkuId, qty, promotionPropName, promotionSkuPropSet.Price, parentView.salePage.getTitle()));
                    AnalyticsEvents.trackEventWithLabel(parentView.basketItem.getFourthValue(),
                        parentView.basketItem.getThirdValue(),
                        String.valueOf(parentView.salePage.getSalePageId()));
                    ProductSkuView.notifyCartChanged(parentView);
                } else {
                    String faContext;
                    // cases are ordinals of SkuActionType
                    switch (ProductSkuView.skuTypeOf(parentView).ordinal()) {
                        case 0:
                        case 1:
                            faContext = view.getContext().getString(ResourceIds2.fa_sale_page);
                            break;
                        case 2:
                            faContext = view.getContext().getString(ResourceIds2.fa_shopping_cart);
                            break;
                        case 4:
                            faContext = view.getContext().getString(ResourceIds2.fa_wish_list);
                            break;
                        case 5:
                            faContext = view.getContext().getString(ResourceIds2.fa_sale_page_category);
                            break;
                        case 6:
                            faContext = view.getContext().getString(ResourceIds2.fa_staff_board_detail);
                            break;
                        case 7:
                            faContext = view.getContext().getString(ResourceIds2.fa_tag_category);
                            break;
                        case 8:
                            faContext = view.getContext().getString(ResourceIds2.fa_sale_page_history);
                            break;
                        case 9:
                            faContext = view.getContext().getString(ResourceIds2.fa_search);
                            break;
                        case 10:
                            faContext = view.getContext().getString(ResourceIds2.fa_sale_page);
                            break;
                        case 11:
                            faContext = view.getContext().getString(ResourceIds2.fa_sale_page);
                            break;
                        case 12:
                            faContext = view.getContext().getString(ResourceIds2.fa_e_coupon_detail);
                            break;
                        case 13:
                            faContext = view.getContext().getString(ResourceIds2.fa_album_detail);
                            break;
                        case 14:
                            faContext = view.getContext().getString(ResourceIds2.fa_article_detail);
                            break;
                        case 15:
                            faContext = view.getContext().getString(ResourceIds2.fa_video_detail);
                            break;
                        case 16:
                            faContext = view.getContext().getString(ResourceIds2.fa_home);
                            break;
                        case 17:
                            faContext = view.getContext().getString(ResourceIds2.fa_hidden_page);
                            break;
                        case 18:
                            faContext = view.getContext().getString(ResourceIds2.fa_custom_page);
                            break;
                        default:
                            faContext = "";
                    }
                    if (!faContext.isEmpty()) {
                        addToCart(view, qty, skuId, skuPropSet, selectedPropName, faContext);
                    }

                }

                // Shown for any valid quantity; on the addToCart path AddCartSubscriber hides it
                // when the API responds.
                if (parentView.progressBar != null) {
                    if (parentView.progressBar.getVisibility() == View.GONE) {
                        parentView.progressBar.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                AppUtils.showLongToast(parentView.getContext(), parentView.getContext().getString(ResourceIds2.add_cart_choose_correct_prop_and_qty));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void addToCart(View v, int qty, int skuId, SKUPropertySet skuPropSet, String selectedPropName, String faContext) {
        // Compares the enum constant's name, so only a type named BuyNow takes the checkout
        // tracking path; all others send a purchase event and an add-to-cart event with quantity,
        // SKU id, property name and context.
        if ("BuyNow".equals(ProductSkuView.skuTypeOf(parentView).name())) {
            parentView.salePage.getShopCategoryId();
            FacebookEvents.trackCheckoutAddToCart(
                v.getContext(),
                skuPropSet.Price.doubleValue(),
                parentView.salePage.getSalePageId(),
                parentView.salePage.getTitle(),
                AnalyticsEvents.currency);
        } else {
            AnalyticsEvents.sendPurchase(v.getContext(),
                skuPropSet.Price.doubleValue(),
                parentView.salePage.getShopCategoryId(),
                parentView.salePage.getSalePageId(),
                parentView.salePage.getTitle(),
                qty);
            AnalyticsEvents.addToCart(
                (long) qty,
                String.valueOf(parentView.salePage.getSalePageId()),
                parentView.salePage.getTitle(),
                skuPropSet.Price.doubleValue(),
                String.valueOf(skuId),
                selectedPropName,
                faContext);
        }
        // Sent on both branches, labelled with the sale page id.
        AnalyticsEvents.trackEventWithLabel(parentView.basketItem.getFourthValue(),
            parentView.basketItem.getThirdValue(),
            String.valueOf(parentView.salePage.getSalePageId()));

        String payType = "";
        int payId = 0;

        // Re-read so the SKU id sent to the API matches the current selection.
        parentView.selectedSkuProp = parentView.getSelectedProp();
        // Points pay applies only when the sale page is a points-pay product and the view's
        // selected property name matches an item with nonzero points. Otherwise payType stays
        // empty and payId stays 0.
        if (parentView.salePage.isPointsPayProduct()) {
            String selectedValue = parentView.selectedPropName;
            PointsPayProperty pointsPayItem = null;
            for (PointsPayProperty p : parentView.pointsPayItems) {
                // The first matching item wins.
                if (p.pointsPayValue.equals(selectedValue)) {
                    pointsPayItem = p;
                    break;
                }
            }
            if (pointsPayItem != null && pointsPayItem.points != 0) {
                payType = "PointsPay";
                payId = pointsPayItem.pointsPayId;
            }
        }

        // Kept in the composite disposable so it can be disposed along with the view's other
        // subscriptions.
        parentView.disposables.compositeDisposable.add(ShoppingCartApiClient
            .addToCart(parentView.salePage.getShopId(), parentView.salePage.getSalePageId(), parentView.skuHelper.getSkuId(
                parentView.selectedSkuProp), qty, payType, payId)
            .subscribeWith(new AddCartSubscriber(parentView, qty)));
    }
}
