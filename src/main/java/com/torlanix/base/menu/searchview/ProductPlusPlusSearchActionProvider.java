/*
 * Gives the search action view a round button background whose fill is set when the view is built.
 * onCreateActionView lets the base class inflate the view, then shifts the icon and colors its
 * background from two theme colors and mIconBgAlpha. The alpha is read only at creation, so
 * setSearchIconBgAlpha must run before the action view is created; later calls change nothing
 * until the view is created again.
 */
package com.torlanix.base.menu.searchview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.resources.string.ColorResIds;
import app.resources.string.ModuleDrawableResources;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.util.StringUtils;

public class ProductPlusPlusSearchActionProvider extends SearchActionProvider {
    /**
     * Passed as the first argument to interpolateColor and 0 by default.
     */
    public float mIconBgAlpha = 0;

    public ProductPlusPlusSearchActionProvider(Context context) {
        super(context);
    }

    public TextView getSearchIcon() {
        return mSearchIcon;
    }

    @Override
    public View onCreateActionView() {
        View v = super.onCreateActionView();

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Left margin of 32 in raw pixels, since setMargins takes pixels, not density-independent
        // units.
        params.setMargins(PRODUCT_PLUS_PLUS_ICON_LEFT_MARGIN, 0, 0, 0);
        mSearchIcon.setLayoutParams(params);
        mSearchIcon.setBackgroundResource(ModuleDrawableResources.bg_product_plus_plus_btn_circle);
        int mainThemeDarkerColor = ThemeColorManager.getInstance().getMainThemeDarkerColor(
                getContext().getResources().getColor(ColorResIds.bg_item_navi),
                ColorResIds.default_main_theme_color_darken);
        int mainThemeColor = ThemeColorManager.getInstance().getMainThemeColorOr(
                ColorResources.getNaviBgColor(), ColorResIds.default_main_theme_color);
        int bgColor = StringUtils.interpolateColor(mIconBgAlpha, mainThemeDarkerColor, mainThemeColor);
        // mutate gives this icon its own drawable state, so setColor does not recolor other users
        // of the same resource; the cast fails if the resource is not a GradientDrawable.
        GradientDrawable gradientDrawable = (GradientDrawable) mSearchIcon.getBackground().mutate();
        gradientDrawable.setColor(bgColor);

        return v;
    }

    public void setSearchIconBgAlpha(float alpha) {
        mIconBgAlpha = alpha;
    }
}
