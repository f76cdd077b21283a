/*
 * Vertical, centered price block with a current price and a struck-through suggested price, both
 * held by a PriceViewBinder and formatted through PriceFormatHelper. The constructor styles and
 * sizes the two views from XML attributes. setPriceText shows a preformatted price and decides
 * whether the original price appears, while setPriceRange handles min/max ranges and hands single
 * values to the binder's bindPrices. Prices are compared with Intrinsics.areEqual, which calls
 * BigDecimal.equals, so 100 and 100.00 count as different because their scales differ.
 */
package com.torlanix.product.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlanix.data.model.salepagev2info.PointsPayPairs;

import app.core.AppStyleables;
import app.core.ColorRes2;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.common.ui.PriceViewBinder;
import app.price.PriceDisplay;
import app.price.PriceFormatHelper;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.util.PropertyReferenceFactory;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

public class ProductPriceView extends LinearLayout {

    public TextView suggestPriceView;

    public TextView priceView;

    public PriceViewBinder priceDisplay;

    public ProductPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final View v = inflate(context, LayoutRes.layout_product_price, this);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        final TypedArray ta = getContext().obtainStyledAttributes(attrs,
                AppStyleables.NyProductPriceView);
        suggestPriceView = (TextView) v.findViewById(ResourceIds.layout_product_price_suggest_price_textview);
        priceView = (TextView) v.findViewById(ResourceIds.layout_product_price_price_textview);
        TextView suggestPriceView = this.suggestPriceView;
        // setFlags replaces every paint flag with the strike-through flag, which is why
        // anti-aliasing is switched back on right after.
        suggestPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        suggestPriceView.getPaint().setAntiAlias(true);

        priceView.setTextColor(ThemeColorManager.getInstance().getMoneyColor(getResources().getColor(ColorRes2.cms_color_regularRed)));
        // Each call reads its own attribute from ta, with 15 or 17 passed as the default argument,
        // so ta must not be recycled until both calls have run.
        UiHelper.setTextSizeFromAttr(ta, suggestPriceView, AppStyleables.NyProductPriceView_nppSuggestPriceTextSize, 15);
        UiHelper.setTextSizeFromAttr(ta, priceView, AppStyleables.NyProductPriceView_nppPriceTextSize, 17);
        ta.recycle();

        priceDisplay = new PriceViewBinder(priceView, suggestPriceView);
        // The binder uses GONE when the original and current prices match, so the hidden original
        // price takes no space.
        priceDisplay.hiddenVisibility = View.GONE;
    }

    public void setPriceText(@NonNull String pointsPayPrice, @Nullable BigDecimal currentPrice, @Nullable BigDecimal orgPrice) {
        PriceViewBinder binder = this.priceDisplay;
        TextView binderPriceView = binder.priceView;
        if (binderPriceView != null) {
            // The price shown is the caller's preformatted string; currentPrice is used only for
            // comparison with orgPrice.
            binderPriceView.setText(pointsPayPrice);
        }
        if (currentPrice != null && orgPrice != null) {
            // Example: currentPrice 80 and orgPrice 100 differ, so 100 is formatted with its
            // currency symbol and shown struck through; equal prices hide it with GONE.
            if (Intrinsics.areEqual(currentPrice, orgPrice)) {
                TextView binderSuggestView = binder.originalPriceView;
                if (binderSuggestView != null) {
                    binderSuggestView.setVisibility(binder.hiddenVisibility);
                }
            } else {
                TextView binderSuggestView = binder.originalPriceView;
                if (binderSuggestView != null) {
                    PriceDisplay orgPriceDisplay = PriceFormatHelper.create(orgPrice);
                    orgPriceDisplay.withoutSymbol = false;
                    binderSuggestView.setText(orgPriceDisplay.toString());
                }
                TextView shownSuggestView = binder.originalPriceView;
                if (shownSuggestView != null) {
                    shownSuggestView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // If either price is missing, the original price becomes INVISIBLE rather than GONE,
            // so it keeps its space in the layout.
            TextView binderSuggestView = binder.originalPriceView;
            if (binderSuggestView != null) {
                binderSuggestView.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setPriceRange(BigDecimal minPrice, BigDecimal maxPrice, BigDecimal minOriginPrice, BigDecimal maxOriginPrice, @Nullable List<PointsPayPairs> pairsList) {
        PriceViewBinder binder = this.priceDisplay;
        // Nothing changes unless both views and all four prices are present; the views keep their
        // earlier text.
        if (binder.priceView != null && binder.originalPriceView != null &&
                minPrice != null && maxPrice != null &&
                minOriginPrice != null && maxOriginPrice != null) {
            if (Intrinsics.areEqual(minPrice, maxPrice) && Intrinsics.areEqual(minOriginPrice, maxOriginPrice)) {
                // Only this single-value branch uses pairsList, passing it to the binder's
                // bindPrices.
                binder.bindPrices(minPrice, minOriginPrice, pairsList);
            } else {
                PriceDisplay minPriceDisplay = PriceFormatHelper.create(minPrice);
                minPriceDisplay.withoutSymbol = false;
                String priceText = minPriceDisplay.toString();
                // Example: min 100 and max 200 give the formatted min, " ~ ", then the formatted
                // max. Equal min and max leave a single value even when the origin range differs.
                if (!Intrinsics.areEqual(minPrice, maxPrice)) {
                    StringBuilder builder = PropertyReferenceFactory.builderOf(priceText, " ~ ");
                    PriceDisplay maxPriceDisplay = PriceFormatHelper.create(maxPrice);
                    maxPriceDisplay.withoutSymbol = false;
                    priceText = builder.append(maxPriceDisplay.toString()).toString();
                }
                binder.priceView.setText(priceText);
                // The original price is hidden only when both of its ends match the current ends;
                // otherwise its text is built the same way and made visible.
                if (Intrinsics.areEqual(minPrice, minOriginPrice) && Intrinsics.areEqual(maxPrice, maxOriginPrice)) {
                    binder.originalPriceView.setVisibility(binder.hiddenVisibility);
                } else {
                    PriceDisplay minOriginPriceDisplay = PriceFormatHelper.create(minOriginPrice);
                    minOriginPriceDisplay.withoutSymbol = false;
                    String originPriceText = minOriginPriceDisplay.toString();
                    if (!Intrinsics.areEqual(minOriginPrice, maxOriginPrice)) {
                        StringBuilder builder = PropertyReferenceFactory.builderOf(originPriceText, " ~ ");
                        PriceDisplay maxOriginPriceDisplay = PriceFormatHelper.create(maxOriginPrice);
                        maxOriginPriceDisplay.withoutSymbol = false;
                        originPriceText = builder.append(maxOriginPriceDisplay.toString()).toString();
                    }
                    binder.originalPriceView.setText(originPriceText);
                    binder.originalPriceView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
