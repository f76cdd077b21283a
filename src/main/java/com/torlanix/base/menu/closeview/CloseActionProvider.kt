package com.torlanix.base.menu.closeview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.menu.closeview.CloseListener
import app.theme.ColorResources
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.core.shared.resources.ColorRes
import app.resources.string.IdResources
import app.core.shared.resources.LayoutRes
import app.resources.string.StringIds
import com.torlanix.base.menu.BaseActionProvider

/**
 * Builds the close button for an action bar. It inflates the close layout, shows the close glyph
 * as icon-font text, and tints it through the theme manager. It registers itself as the click
 * listener, so a tap is forwarded to closeListener.
 */
class CloseActionProvider(context: Context) : BaseActionProvider(context) {

    /**
     * While this is null, taps on the view do nothing.
     */
    var closeListener: CloseListener? = null

    override fun onCreateActionView(): View {
        // Inflate the action view to be shown on the action bar.
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(LayoutRes.action_view_close, null)

        val closeIcon = view.findViewById<TextView>(IdResources.action_view_close_icon)
        closeIcon.setText(StringIds.icon_common_close)
        UiHelper.setIconFontTypeface(closeIcon)
        val colorDefault = ColorResources.getNaviIconColor()
        // The tint is resolved by the theme manager from the navigation icon color, with
        // default_sub_theme_color as the fallback resource.
        closeIcon.setTextColor(ThemeColorManager.getInstance().getSubThemeColor(colorDefault, ColorRes.default_sub_theme_color))
        // The listener goes on the whole inflated view, so the entire action area responds to
        // taps, not just the glyph.
        view.setOnClickListener(this)

        return view
    }

    override fun onClick(v: View?) {
        closeListener?.close()
    }
}
