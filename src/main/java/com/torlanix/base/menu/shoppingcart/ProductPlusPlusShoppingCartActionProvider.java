/*
 * Restyles the cart action view as a round button with a moved count badge. After the base class
 * builds the view, the badge gets margins from dimension resources and the icon's background is
 * filled with the color interpolateColor returns for mIconBgAlpha and two theme colors.
 * mIconBgAlpha is read only in onCreateActionView, so setShoppingCartIconBgAlpha must be called
 * before the view is created to have any effect.
 */
package com.torlanix.base.menu.shoppingcart;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.resources.string.ColorResIds;
import app.resources.string.DimenResIds;
import app.resources.string.ModuleDrawableResources;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.util.StringUtils;

public class ProductPlusPlusShoppingCartActionProvider extends ShoppingCartActionProvider {
    /**
     * 0 by default; setting it after creation does not repaint an icon that already exists.
     */
    public float mIconBgAlpha = 0;

    public ProductPlusPlusShoppingCartActionProvider(Context context) {
        super(context);
    }

    public TextView getShoppingCartIcon() {
        return mShoppingCartIcon;
    }

    @Override
    public View onCreateActionView() {
        View v = super.onCreateActionView();

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(
                UiHelper.getDimenPixelSize(DimenResIds.product_page_shoppingcart_badge_margin_left),
                UiHelper.getDimenPixelSize(DimenResIds.product_page_shoppingcart_badge_margin_top),
                0,
                0);
        // Replaces the badge's layout margins with these two; right and bottom become 0.
        mBubbleText.setLayoutParams(params);
        mShoppingCartIcon.setBackgroundResource(ModuleDrawableResources.bg_product_plus_plus_btn_circle);

        int mainThemeDarkerColor = ThemeColorManager.getInstance().getMainThemeDarkerColor(
                getContext().getResources().getColor(ColorResIds.bg_item_navi),
                ColorResIds.default_main_theme_color_darken);
        int mainThemeColor = ThemeColorManager.getInstance().getMainThemeColorOr(
                ColorResources.getNaviBgColor(), ColorResIds.default_main_theme_color);
        int bgColor = StringUtils.interpolateColor(mIconBgAlpha, mainThemeDarkerColor, mainThemeColor);
        // mutate keeps the color change from spreading to other drawables loaded from the same
        // resource; the cast needs the resource to be a GradientDrawable.
        GradientDrawable gradientDrawable = (GradientDrawable) mShoppingCartIcon.getBackground().mutate();
        gradientDrawable.setColor(bgColor);

        return v;
    }

    public void setShoppingCartIconBgAlpha(float alpha) {
        mIconBgAlpha = alpha;
    }
}
