/*
 * Binds one promotion row of the checkout list from a PromotionItem. The constructor looks up the
 * views once; bindItem fills the tag and titles, then picks one of two layouts by whether the
 * promotion's condition is met. A met promotion shows its discount title and, when coupons are
 * excluded, the exclude-coupon group. An unmet one shows either a reason view that opens a dialog
 * or the discount description with an optional detail view. Last, the redirect flag decides the
 * arrow and whether a row click reports to the listener.
 */
package app.shoppingcart.checkout.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.cart.filter.ColorRes2;
import app.cart.filter.StringRes2;
import app.cart.filter.ViewIds;
import e.a.shipping.ShippingCompatibility;
import app.module.api.config.ItemAmountProvider;
import app.price.PriceFormatHelper;
import app.shoppingcart.checkout.view.BaseItemAdapter.BaseItemViewHolder;
import app.shoppingcart.checkout.view.ShoppingCartAdapter.ShoppingCartListener;
import app.theme.UiHelper;
import com.torlanix.data.model.shoppingcart.v4.PayShippingTargetTypeDef;
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef;

public class PromotionHolder extends BaseItemViewHolder {

    public TextView promotionTitleView, conditionTitleView, discountTitleView, typeTagView, discountDescriptionView, detailView, reasonView;
    /**
     * Set once in the constructor; every row click set up by a later bind reports to this
     * listener.
     */
    public ShoppingCartListener listener;
    public ImageView arrowView;
    public Group excludeCouponGroup;

    public PromotionHolder(View itemView, ShoppingCartListener listener) {
        super(itemView);
        this.listener = listener;
        typeTagView = itemView.findViewById(ViewIds.promotion_type_tag);
        conditionTitleView = itemView.findViewById(ViewIds.promotion_condition_title);
        promotionTitleView = itemView.findViewById(ViewIds.promotion_title);
        discountTitleView = itemView.findViewById(ViewIds.promotion_discount_title);
        discountDescriptionView = itemView.findViewById(ViewIds.tv_promotion_discount_description);
        detailView = itemView.findViewById(ViewIds.tv_promotion_detail);
        arrowView = itemView.findViewById(ViewIds.iv_promotion_arrow);
        excludeCouponGroup = itemView.findViewById(ViewIds.promotion_exclude_coupon_title_group);
        reasonView = itemView.findViewById(ViewIds.tv_promotion_view_reason);
    }

    @Override
    public void bindItem(ItemAmountProvider item) {
        // The cast throws ClassCastException for any non-null item that is not a PromotionItem.
        PromotionItem salePageItem = (PromotionItem) item;


        typeTagView.setText(salePageItem.promotionList.getPromotionTypeTitle());
        // Condition and title texts go through PriceFormatHelper.formatPrices, while the type tag
        // text is set as it comes.
        conditionTitleView.setText(PriceFormatHelper.formatPrices(salePageItem.promotionList.getPromotionConditionTitle()));
        promotionTitleView.setText(PriceFormatHelper.formatPrices(salePageItem.promotionList.getTitle()));
        // Each branch sets the visibility of every view it shows or hides, because holders are
        // reused and a view hidden for one promotion must be shown again for the next.
        if (salePageItem.promotionList.isPromotionMatchCondition()) {
            discountTitleView.setVisibility(View.VISIBLE);
            detailView.setVisibility(View.GONE);
            discountDescriptionView.setVisibility(View.GONE);
            arrowView.setVisibility(View.VISIBLE);
            reasonView.setVisibility(View.GONE);
            discountTitleView.setText(PriceFormatHelper.formatPrices(salePageItem.promotionList.getPromotionDiscountTitle()));
            String payShippingTargetTypeDef = salePageItem.promotionList.getPayShippingTargetTypeDef();
            // True only when the target type string equals the name of PayType or ShippingType; a
            // null string gives false because equals is called on the enum name.
            boolean isPayOrShipping =  PayShippingTargetTypeDef.PayType.name().equals(payShippingTargetTypeDef) || PayShippingTargetTypeDef.ShippingType.name().equals(payShippingTargetTypeDef) ? true : false;
            // Red discount text needs both a pay or shipping target and a TotalPriceFreeGift
            // promotion type; for example a ShippingType target with TotalPriceFreeGift gives red,
            // while a PayType target with any other type gives black_20. getPromotionType must be
            // non-null here.
            if (isPayOrShipping && PromotionTypeDef.TotalPriceFreeGift.name().equals(salePageItem.getPromotionType().name())) {
                discountTitleView.setTextColor(itemView.getResources().getColor(ColorRes2.cms_color_regularRed));
            } else{
                discountTitleView.setTextColor(itemView.getResources().getColor(ColorRes2.cms_color_black_20));
            }
            // The exclude-coupon group shows only for a met promotion whose getCanUseCyteRo is
            // false; the unmet branch always hides it.
            if (salePageItem.promotionList.getCanUseCyteRo()) {
                excludeCouponGroup.setVisibility(View.GONE);
            } else {
                excludeCouponGroup.setVisibility(View.VISIBLE);
            }
        } else {
            discountTitleView.setVisibility(View.GONE);
            arrowView.setVisibility(View.INVISIBLE);
            // An unmet promotion whose calculate type equals Incompatible, ignoring case, shows
            // only the reason view; any other value, null included, takes the description branch.
            if (ShippingCompatibility.Incompatible.name().equalsIgnoreCase(salePageItem.promotionList.getCalculateTypeDef())) {
                // Tapping the reason opens a dialog with the mutually exclusive title and message,
                // and its button only dismisses the dialog.
                reasonView.setOnClickListener(v -> UiHelper.showTitleMessageDialog(itemView.getContext(), itemView.getContext().getString(StringRes2.promotion_mutually_exclusive_dialog_title),
                        itemView.getContext().getString(StringRes2.promotion_mutually_exclusive_dialog_message),
                        (dialog, which) -> dialog.dismiss()));
                detailView.setVisibility(View.GONE);
                reasonView.setVisibility(View.VISIBLE);
                discountDescriptionView.setVisibility(View.GONE);
            } else {
                // Detail is hidden only when the redirect flag is explicitly false; a null flag
                // counts as enabled.
                if (salePageItem.getEnabledDetailRedirect() != null && !salePageItem.getEnabledDetailRedirect()) {
                    detailView.setVisibility(View.GONE);
                } else {
                    detailView.setVisibility(View.VISIBLE);
                }
                reasonView.setVisibility(View.GONE);
                discountDescriptionView.setVisibility(View.VISIBLE);
                // The description shows the same formatted discount title text that the met branch
                // puts in discountTitleView.
                discountDescriptionView.setText(PriceFormatHelper.formatPrices(salePageItem.promotionList.getPromotionDiscountTitle()));
            }
            excludeCouponGroup.setVisibility(View.GONE);
        }

        // Same null rule as for the detail view: only an explicit false hides the arrow and
        // removes the click. This runs after both branches, so it sets the arrow's final
        // visibility.
        if (salePageItem.getEnabledDetailRedirect() != null && !salePageItem.getEnabledDetailRedirect()) {
            arrowView.setVisibility(View.GONE);
            itemView.setOnClickListener(null);
        } else {
            arrowView.setVisibility(View.VISIBLE);
            // The click listener is cleared when redirect is disabled, so a recycled row does not
            // keep an older promotion's action.
            itemView.setOnClickListener(v -> {
                // The lambda captures salePageItem, so a click reports the id, type name and match
                // flag of the item bound when the listener was set; getPromotionType must be
                // non-null.
                listener.onSalePageAction(salePageItem.getPromotionId(), salePageItem.getPromotionType().name(), salePageItem.isPromotionMatchCondition());
            });
        }
    }
}
