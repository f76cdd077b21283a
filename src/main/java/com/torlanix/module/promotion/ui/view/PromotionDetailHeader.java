/*
 * Fills a white, raised promotion header from a PromotionDetail: the title, an optional date range
 * followed by the detail text, and one text line per rule inside a rules container. It looks up
 * views by the free-gift header's ids, so those ids must exist in the banner layout it inflates.
 * Reach-quantity-fixed-price promotions get red rule lines plus one extra closing line.
 */
package com.torlanix.module.promotion.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.torlanix.data.model.promotion.Promotion;
import com.torlanix.data.model.promotion.PromotionDetail;

import app.core.ResourceIds2;
import app.common.ui.PromotionUtils;
import app.view.utils.format.DateFormatter;
import app.price.PriceFormatHelper;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.core.module.promotion.PromotionLayoutRes;
import app.core.module.promotion.PromotionViewIds;
import app.core.module.promotion.StyleRes;

/**
 * 促銷商品的群組 Header
 */
public class PromotionDetailHeader extends RelativeLayout {

    public View headerView;

    public PromotionDetailHeader(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        headerView = LayoutInflater.from(getContext()).inflate(PromotionLayoutRes.promotion_banner_layout, this, true);
        setBackgroundColor(Color.WHITE);
        ViewCompat.setElevation(this, 6f);
    }

    private View getView() {
        return headerView;
    }

    /**
     * Turns off lint's format-string check for the dot-prefixed resource, which receives either a
     * rule or another resource string as its argument.
     */
    @SuppressLint("StringFormatInvalid")
    public void bindDetail(final PromotionDetail detail) {
        Promotion promotionDetail = detail.PromotionDetail;

        // 活動名稱
        TextView tv_promotion_name = (TextView) getView().findViewById(PromotionViewIds.promotion_detail_freegift_header_title);
        tv_promotion_name.setText(promotionDetail.Title);
        tv_promotion_name.setTextColor(ThemeColorManager.getInstance().getBlackColor(ColorResources.getTabItemlistFontColor()));

        // 活動日期、描述
        TextView tv_promotion_desc = (TextView) getView().findViewById(PromotionViewIds.promotion_detail_freegift_header_detail);
        String dateString = "";
        // If either time is null the description starts with a bare newline; a time string that is
        // not a number makes Long.parseLong throw before the rules are built.
        if (promotionDetail.StartTime != null && promotionDetail.EndTime != null) {
            long startDateLong = Long.parseLong(promotionDetail.StartTime.getTime());
            long endDateLong = Long.parseLong(promotionDetail.EndTime.getTime());

            DateFormatter dateFmr = new DateFormatter(startDateLong, endDateLong);
            dateFmr.format();
            dateString = dateFmr.toString();
        }
        tv_promotion_desc.setText(new StringBuilder(dateString).append("\n").append(promotionDetail.Detail).toString());

        // 活動規則，static 描述
        boolean isRedTextView = PromotionUtils.isReachQtyFixedPrice(
                detail.PromotionDetail.PromotionConditionType,
                detail.PromotionDetail.PromotionConditionDiscountType);
        final LinearLayout llRules = (LinearLayout) getView().findViewById(PromotionViewIds.promote_activity_detail_rules_container);
        // Clearing first keeps repeated binds from stacking rule lines left from earlier
        // promotions.
        llRules.removeAllViews();
        for (int i = 0; i < detail.PromotionDetail.Rules.length; i++) {
            TextView textView = new TextView(getContext());
            // Both branches set the same dot-prefixed, price-formatted text; only the text
            // appearance differs.
            if (isRedTextView) {
                textView.setText(PriceFormatHelper.formatPrices(
                        getContext().getString(ResourceIds2.product_salepage_startwith_dot, detail.PromotionDetail.Rules[i])));
                textView.setTextAppearance(getContext(), StyleRes.PromoteActivityDetailTitle_Description_Red);
            } else {
                textView.setText(PriceFormatHelper.formatPrices(
                        getContext().getString(ResourceIds2.product_salepage_startwith_dot, detail.PromotionDetail.Rules[i])));
                textView.setTextAppearance(getContext(), StyleRes.PromoteActivityDetailTitle_Description);
            }
            llRules.addView(textView);
        }
        // The extra line keeps the plain style even in the red case, and its text is not price
        // formatted. Example: two rules on a reach-quantity-fixed-price promotion give three
        // children, two red and one plain.
        if (isRedTextView) {
            final TextView textView = new TextView(getContext());
            textView.setText(getContext().getString(ResourceIds2.product_salepage_startwith_dot,
                    getContext().getString(ResourceIds2.select_coupon_circular_count)));
            textView.setTextAppearance(getContext(), StyleRes.PromoteActivityDetailTitle_Description);
            llRules.addView(textView);
        }
    }

}
