/*
 * Shows a sale page's category promotions as a carousel of banner views hosted in a flipper. The
 * constructors add one empty flipper; showPromotions then refills it with one inflated banner per
 * promotion that is currently in its date range. Each banner shows the joined rule text and the
 * formatted date span, and a tap logs an analytics event and opens that promotion. The flipper
 * starts rotating only when more than one banner ends up in it.
 */
package com.torlanix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.core.TorlaNixApp;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.promotion.model.ShopCategoryPromotion;
import app.view.utils.format.DateFormatter;
import app.view.utils.format.DateUtils;
import app.navigation2.Navigator;
import app.price.PriceFormatHelper;
import app.theme.UiHelper;
import app.home.ui.BannerViewFlipper;

import java.util.List;

public class SalePagePromoteBanner extends RelativeLayout {
    /**
     * Created in initView and added as this layout's only child; showPromotions replaces its
     * children on each call.
     */
    public BannerViewFlipper promoteView;

    public SalePagePromoteBanner(Context context) {
        super(context);
        initView();
    }

    public SalePagePromoteBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * The inflated layout is never attached; it is used only to find the ViewPager that the
     * flipper takes as its parent pager.
     */
    public void initView() {
        View layout = LayoutInflater.from(getContext()).inflate(LayoutRes.salepage_promote_banner, null);

        promoteView = new BannerViewFlipper(getContext());
        promoteView.setParentViewPager((ViewPager) layout.findViewById(ResourceIds.salepage_promote_banner_pager));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        promoteView.setLayoutParams(layoutParams);
        // The indicator bottom padding is a float passed straight to the flipper; its unit is set
        // by that class.
        promoteView.setIndicatorPaddingBottom(10.0f);

        addView(promoteView);
    }

    /**
     * A null or empty list returns before anything is removed, so the banners from the last call
     * stay on screen.
     */
    public void showPromotions(
            List<ShopCategoryPromotion> shopCategoryPromotions, final Integer categoryId) {
        if (null == shopCategoryPromotions || shopCategoryPromotions.isEmpty()) {
            return;
        }

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Removes the previous banners so that repeated calls do not add duplicates.
        promoteView.removeAllViews();
        // One params object with an 8dp bottom margin is shared by every banner in this call.
        FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(
                0,
                0,
                0,
                UiHelper.dpToPx(8.0f, TorlaNixApp.getAppResources().getDisplayMetrics()));
        for (final ShopCategoryPromotion promotion : shopCategoryPromotions) {
            // Banners are built only for promotions whose start and end timestamps include the
            // current time; expired or future ones add no view.
            if (!DateUtils.isInDateRange(promotion.getStartTime().getTimestampMillis(), promotion.getEndTime().getTimestampMillis())) {
                continue;
            }

            View bannerLayout = inflater.inflate(LayoutRes.salepage_promote_banner_content, null);
            // Compares the size of the input list, not the number of banners shown. For example,
            // three promotions with two expired still give the one visible banner the margin
            // params.
            if (shopCategoryPromotions.size() > 1) {
                bannerLayout.setLayoutParams(lp);
            }
            TextView ruleText = (TextView) bannerLayout.findViewById(ResourceIds.salepage_promote_rules);
            TextView timeText = (TextView) bannerLayout.findViewById(ResourceIds.salepage_promote_times);

            // Builds the section prefix followed by the rules joined with "/": rules A, B and C
            // give prefix + "A/B/C", and an empty rule list leaves just the prefix.
            StringBuilder ruleStringBuilder = new StringBuilder("");
            ruleStringBuilder.append(getContext().getString(ResourceIds2.sale_page_section_item));
            for (int idx = 0; idx < promotion.getRules().size(); ++idx) {
                ruleStringBuilder.append(promotion.getRules().get(idx));
                if (idx < promotion.getRules().size() - 1) {
                    ruleStringBuilder.append("/");
                }
            }
            // Price values in the joined rule text are formatted by the price helper before
            // display.
            ruleText.setText(PriceFormatHelper.formatPrices(ruleStringBuilder.toString()));

            DateFormatter dateFormatter = new DateFormatter(
                    promotion.getStartTime().getTimestampMillis(), promotion.getEndTime().getTimestampMillis());
            // The formatter has to be prepared before toString returns the formatted time range.
            dateFormatter.prepare();
            timeText.setText(dateFormatter.toString());

            // The promotion and categoryId are final captures, so each banner logs and opens its
            // own promotion id.
            bannerLayout.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    AnalyticsEvents.selectContent(
                            getContext().getString(ResourceIds2.fa_category_gift),
                            String.valueOf(promotion.getId()),
                            promotion.getName(),
                            getContext().getString(ResourceIds2.fa_sale_page_category),
                            String.valueOf(categoryId),
                            null);
                    Navigator.openPromotion(getContext(), promotion.getId(), false);
                }

            });

            promoteView.addView(bannerLayout);
        }

        // With one banner or none there is nothing to rotate, so flipping starts only from two
        // upward.
        if (promoteView.getChildCount() > 1) {
            promoteView.startFlipping();
        }
    }

    /**
     * Adds no behaviour; touch interception is left to RelativeLayout.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        return super.onInterceptTouchEvent(ev);
    }
}
