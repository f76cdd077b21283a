/*
 * Inflates a product card section with a title, a price, a struck-through suggested price and a
 * favorite button. The constructor styles the texts from NyProductInfo attributes, and each color
 * passes through ThemeColorManager, so the theme can override the XML values. setData binds the
 * title, the favorite id and, when a price exists, both prices through PriceViewBinder. It also
 * copies the title and price onto the favorite button. The price color from the attributes is kept
 * in priceColor so setPriceColorBySoldOut can return to it after the greyed sold-out color.
 */
package com.torlanix.base.views.productinfo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.base.views.custom.FavoritePopBox;

import app.common.ui.PriceViewBinder;
import app.core.res.values.ColorResources;
import app.resources.string.IdResources;
import app.core.res.values.LayoutRes;
import app.core.res.values.StyleableRes;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.ui.customsetting.PriceInfo;
import app.core.ui.views.productinfo.ProductSoldOutState;

public class ProductInfoTitleAndPriceLayout extends ConstraintLayout {

    public FavoritePopBox favoriteBtn;
    public TextView titleView;
    public TextView priceView;
    public TextView suggestPriceView;
    public int priceColor;
    public ConstraintLayout innerLayout;

    public ProductInfoTitleAndPriceLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // With attachToRoot true the inflater returns this layout itself, so the lookups below
        // search its new children.
        View view = LayoutInflater.from(getContext())
                .inflate(LayoutRes.product_info_title_and_price_layout, this, true);

        innerLayout = view.findViewById(IdResources.product_inner_constraint_layout);

        titleView = view.findViewById(IdResources.product_info_title);
        // Long titles end with an ellipsis.
        titleView.setEllipsize(TextUtils.TruncateAt.END);

        priceView = view.findViewById(IdResources.product_info_price);
        suggestPriceView = view.findViewById(IdResources.product_info_suggest_price);
        // Adds the strike-through flag while keeping the existing paint flags.
        suggestPriceView.setPaintFlags(suggestPriceView.getPaintFlags()
                | Paint.STRIKE_THRU_TEXT_FLAG);

        favoriteBtn = view.findViewById(IdResources.product_info_fav_chkbox);
        favoriteBtn.setMode(0);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableRes.NyProductInfo);
        // The attribute color, or the built-in default, is passed through the theme manager's
        // black-color mapping before use.
        titleView.setTextColor(ThemeColorManager.getInstance().getBlackColor(typedArray.getColor(StyleableRes.NyProductInfo_npiTitleColor,
                -11907492)));
        UiHelper.setTextSizeFromAttr(typedArray, titleView, StyleableRes.NyProductInfo_npiTitleTextSize, 13);
        // Defaults to two lines.
        setTitleMaxLines(typedArray.getInt(StyleableRes.NyProductInfo_npiTitleMaxLines, 2));

        // Kept in a field because setPriceColorBySoldOut needs it again to restore the normal
        // price color.
        priceColor = typedArray.getColor(StyleableRes.NyProductInfo_npiPriceColor,
                getResources().getColor(ColorResources.font_price));
        priceView.setTextColor(ThemeColorManager.getInstance().getMoneyColor(priceColor));
        UiHelper.setTextSizeFromAttr(typedArray, priceView, StyleableRes.NyProductInfo_npiPriceTextSize, 15);

        // The suggested price uses the theme's 40% black mapping of the attribute color or its
        // default.
        suggestPriceView.setTextColor(ThemeColorManager.getInstance().getBlack40Color(typedArray.getColor(
                StyleableRes.NyProductInfo_npiSuggestPriceColor, -6710887)));
        UiHelper.setTextSizeFromAttr(typedArray, suggestPriceView, StyleableRes.NyProductInfo_npiSuggestPriceTextSize, 13);

        // Recycled only after every attribute has been read.
        typedArray.recycle();
    }

    /**
     * Binds the favorite button to the sale page id with false as the second argument; the null
     * check skips binding when the button is missing.
     */
    private void setFavCheckedWithId(int id) {
        if (favoriteBtn != null) {
            favoriteBtn.bindItem(id, false);
        }
    }

    private void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    private void setTitleMaxLines(int maxLines) {
        // A value of 1 uses single-line mode; any other value sets the maximum line count
        // directly.
        if (maxLines == 1) {
            titleView.setSingleLine();
        } else {
            titleView.setMaxLines(maxLines);
        }
    }

    @VisibleForTesting
    public FavoritePopBox getFavoriteBtn() {
        return favoriteBtn;
    }

    @VisibleForTesting
    public TextView getPrice() {
        return priceView;
    }

    @VisibleForTesting
    public TextView getSuggestPrice() {
        return suggestPriceView;
    }

    @VisibleForTesting
    public TextView getTitle() {
        return titleView;
    }

    /**
     * The title and favorite id are always bound; the steps that need a price are skipped when the
     * price is null.
     */
    public void setData(@NonNull PriceInfo data) {
        setTitle(data.getTitle());
        setFavCheckedWithId(data.getSalePageId());
        if (data.getPrice() != null) {
            String productTitle = data.getTitle();
            // The favorite button receives the title together with the price as a double.
            double productPrice = data.getPrice().doubleValue();
            if (favoriteBtn != null) {
                favoriteBtn.title = productTitle;
                favoriteBtn.price = productPrice;
            }
        }

        // The prices are bound whenever a price is present; a missing suggested price is taken as
        // the price itself, so the suggested price view is hidden.
        if (data.getPrice() != null) {
            // The third argument is passed as null.
            new PriceViewBinder(priceView, suggestPriceView).bindPrices(data.getPrice(), data.getSuggestPrice() != null ? data.getSuggestPrice() : data.getPrice(), null);
        }
    }

    public void setFrom(String from) {
        if (favoriteBtn != null) {
            favoriteBtn.setFrom(from);
        }
    }

    /**
     * The padding is converted from dp to px with the current display metrics. The title gets
     * start, top and end margins, and the inner layout gets start, end and bottom margins.
     */
    public void setLayoutPaddingByDp(int paddingDp) {
        int padding = UiHelper.dpToPx(
                paddingDp, getResources().getDisplayMetrics());
        ((LayoutParams) titleView.getLayoutParams())
                .setMargins(padding, padding, padding, 0);
        ((LayoutParams) innerLayout.getLayoutParams())
                .setMargins(padding, 0, padding, padding);

        // The favorite button has 8 dp start and top padding. Its end and bottom padding grow with
        // the layout padding: at 12 dp they are 17 dp and 14 dp.
        int favPadding = UiHelper.dpToPx(8.0F, getResources().getDisplayMetrics());
        int favPaddingEnd = UiHelper.dpToPx(
                paddingDp + 5, getResources().getDisplayMetrics());
        int favPaddingBottom = UiHelper.dpToPx(
                paddingDp + 2, getResources().getDisplayMetrics());
        favoriteBtn.setPaddingRelative(favPadding, favPadding, favPaddingEnd, favPaddingBottom);
    }

    /**
     * A sold-out item shows a fixed grey price; otherwise the stored attribute color is passed
     * through the theme's money-color mapping again.
     */
    public void setPriceColorBySoldOut(@NonNull ProductSoldOutState soldOutState) {
        if (priceView != null) {
            if (soldOutState.isSoldOut()) {
                priceView.setTextColor(Color.parseColor("#999999"));
            } else {
                priceView.setTextColor(ThemeColorManager.getInstance().getMoneyColor(priceColor));
            }
        }
    }

    /**
     * Forwards the view type to the favorite button when it exists.
     */
    public void setViewType(final String value) {
        if (favoriteBtn != null) {
            favoriteBtn.setViewType(value);
        }
    }
}
