/*
 * Renders one cart promotion row and turns taps on it into coupon-apply callbacks. bindPromotion
 * sets the match state, colours, title and listeners. reportPromotionType maps the promotion's
 * condition and discount types to a PromotionTypeDef name and passes it, with the promotion id, to
 * the cart listener. An unmatched promotion marked incompatible also gets a question icon; tapping
 * the icon opens an explanation dialog instead of reporting.
 */
package app.shoppingcart.promotion2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef;
import com.torlanix.data.model.shoppingcart.v4.SalePagePromotionList;

import app.common.ui.PromotionUtils;
import app.core.ColorRes2;
import e.a.shipping.ShippingCompatibility;
import app.shoppingcart.DrawableRes2;
import app.cart.filter.LayoutIds;
import app.shoppingcart.StringRes2;
import app.cart.filter.ViewIds;
import app.shoppingcart.checkout.view.ShoppingCartAdapter.ShoppingCartListener;
import app.theme.UiHelper;

public class PromotionItemView extends RelativeLayout {

    public View rootView;

    public TextView stateText;
    public TextView titleText;
    public RelativeLayout rootLayout;

    public PromotionItemView(Context context) {
        super(context);

        // Inflated with a null parent, so the layout's root gets no layout params from this view;
        // addView then attaches it with default ones.
        this.rootView =
            LayoutInflater.from(this.getContext()).inflate(LayoutIds.shoppingcart_activities_view_layout, null);
        this.stateText = (TextView) rootView.findViewById(ViewIds.item_activity_state);
        this.titleText = (TextView) rootView.findViewById(ViewIds.item_activity_title);
        this.rootLayout = (RelativeLayout) rootView.findViewById(ViewIds.activity_root_layout);

        this.addView(rootView);
    }

    private int getActivityDisableColor() {
        return rootView.getContext().getResources().getColor(ColorRes2.icon_text_shoppingcart_activities_disable);
    }

    private int getActivityEnableColor() {
        return rootView.getContext().getResources().getColor(ColorRes2.icon_text_shoppingcart_activities_enable);
    }


    /**
     * Checks run in this order and the first match wins. For example, a promotion that is both a
     * total-price discount and engine-driven reports TotalPrice. A CRM member-tier rate also
     * reports TotalPrice, and a promotion matching none of the checks triggers no callback.
     */
    public final void reportPromotionType(SalePagePromotionList salePagePromotionList, ShoppingCartListener shoppingCartListener) {
        String promotionTypeDef = salePagePromotionList.getPromotionConditionTypeDef();
        String promotionConditionDiscountTypeDef = salePagePromotionList.getPromotionConditionDiscountTypeDef();
        if (PromotionUtils.isReachQtyFixedPrice(promotionTypeDef, promotionConditionDiscountTypeDef)) {
            shoppingCartListener.onCouponApply(salePagePromotionList.getPromotionId(), PromotionTypeDef.ReachQty.name());
        } else if (PromotionUtils.isTotalPriceDiscount(promotionTypeDef, promotionConditionDiscountTypeDef)) {
            shoppingCartListener.onCouponApply(salePagePromotionList.getPromotionId(), PromotionTypeDef.TotalPrice.name());
        } else if (PromotionUtils.isTotalQtyDiscount(promotionTypeDef, promotionConditionDiscountTypeDef)) {
            shoppingCartListener.onCouponApply(salePagePromotionList.getPromotionId(), PromotionTypeDef.TotalQty.name());
        } else if (PromotionUtils.isCrmMemberTierDiscountRate(promotionTypeDef, promotionConditionDiscountTypeDef)) {
            shoppingCartListener.onCouponApply(salePagePromotionList.getPromotionId(), PromotionTypeDef.TotalPrice.name());
        } else if (salePagePromotionList.isPromotionEngine()) {
            shoppingCartListener.onCouponApply(salePagePromotionList.getPromotionId(), PromotionTypeDef.PromotionEngine.name());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindPromotion(boolean showIncompatiblePromotionTag
            , final SalePagePromotionList salePagePromotionList
            , final ShoppingCartListener shoppingCartListener) {
        // Removes any touch listener left from an earlier bind, so a reused row does not keep the
        // icon behaviour when the new promotion has none.
        titleText.setOnTouchListener(null);
        if (salePagePromotionList.getIsConditionMatched()) {
            stateText.setText(rootView.getContext().getString(StringRes2.shoppingcart_activity_match));
            stateText.setTextColor(getActivityEnableColor());
            titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            stateText.setText(rootView.getContext().getString(StringRes2.shoppingcart_activity_non_match));
            stateText.setTextColor(getActivityDisableColor());
            titleText.setTextColor(getActivityDisableColor());

            // The icon appears only when the caller enables the tag and the calculate type equals
            // Incompatible, ignoring case; otherwise the trailing icon is cleared.
            if (showIncompatiblePromotionTag && ShippingCompatibility.Incompatible.toString().equalsIgnoreCase(salePagePromotionList.getCalculateTypeDef())) {
                titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes2.question_icon, 0);
                titleText.setOnTouchListener((v, event) -> {
                    // Acts only on release and returns true for every event, so the title consumes
                    // all its touches. A release at or past the title's right edge minus its total
                    // right padding, which includes the drawable's width, counts as the icon; any
                    // other release reports the promotion like a row click.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // A touch on the trailing icon shows the explanation dialog
                        if (event.getRawX() >= (titleText.getRight() - titleText.getTotalPaddingRight())) {
                            UiHelper.showTitleMessageDialog(
                                    getContext(),
                                    getContext().getString(StringRes2.promotion_mutually_exclusive_dialog_title),
                                    getContext().getString(StringRes2.promotion_mutually_exclusive_dialog_message),
                                    (dialog, which) -> {
                                        // The dialog's button only dismisses it; no coupon is
                                        // applied.
                                        dialog.dismiss();
                                    });
                            return true;
                        } else {
                            reportPromotionType(salePagePromotionList, shoppingCartListener);
                        }
                    }
                    return true;
                });

            } else {
                titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }

        titleText.setText(salePagePromotionList.getTitle());

        // Only an explicit false disables the row click. A null value counts as enabled, so
        // tapping the row reports the promotion type.
        if (salePagePromotionList.getEnabledDetailRedirect() != null && !salePagePromotionList.getEnabledDetailRedirect()) {
            rootLayout.setOnClickListener(null);

        } else {
            rootLayout.setOnClickListener(view -> {
                reportPromotionType(salePagePromotionList, shoppingCartListener);
            });
        }
    }
}
