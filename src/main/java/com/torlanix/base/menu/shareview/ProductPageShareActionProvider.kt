/*
 * Takes the parent's share action view and restyles its icon: a circular drawable goes behind the
 * glyph, filled with a blend of a darkened navigation color and the main theme color.
 */
package com.torlanix.base.menu.shareview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import app.resources.string.ColorResIds
import app.resources.string.IdResources
import app.resources.string.ModuleDrawableResources
import app.theme.ColorResources
import app.theme.ThemeColorManager
import app.util.StringUtils

class ProductPageShareActionProvider(context: Context) : ShareActionProvider(context) {

    override fun onCreateActionView(): View {
        // The parent already sets the glyph, its tint and the click listener, so only the
        // background changes here.
        val view = super.onCreateActionView()
        val shareIcon = view.findViewById<TextView>(IdResources.action_view_share_icon)
        shareIcon.setBackgroundResource(ModuleDrawableResources.bg_product_plus_plus_btn_circle)
        val themeColorManager = ThemeColorManager.getInstance()
        val naviBgColor = context.resources.getColor(ColorResIds.bg_item_navi)
        val darkerColor = themeColorManager.getMainThemeDarkerColor(
            naviBgColor,
            ColorResIds.default_main_theme_color_darken
        )
        val mainThemeColor = ThemeColorManager.getInstance().getMainThemeColorOr(
            ColorResources.getNaviBgColor(),
            ColorResIds.default_main_theme_color
        )
        // mutate gives this view its own drawable state, so setting the fill does not recolor
        // other views using the same resource; the cast requires a GradientDrawable.
        val bg = shareIcon.background.mutate() as GradientDrawable
        bg.setColor(StringUtils.interpolateColor(defaultScale, darkerColor, mainThemeColor))
        return view
    }
}
