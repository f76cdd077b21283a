package com.torlanix.base.menu.reloadview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.menu.reloadview.ReloadListener
import app.theme.ColorResources
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.core.shared.resources.ColorRes
import app.resources.string.IdResources
import app.core.shared.resources.LayoutRes
import app.resources.string.StringIds
import com.torlanix.base.menu.BaseActionProvider

/**
 * Builds the reload button for an action bar. It inflates the reload layout, sets the reload glyph
 * in the icon font, and colors it with the theme's sub-theme color derived from the navigation
 * icon color. It acts as its own click listener and forwards each tap to reloadListener.
 */
class ReloadActionProvider(context: Context) : BaseActionProvider(context) {

    /**
     * When unset, a tap on the reload view is silently ignored.
     */
    var reloadListener: ReloadListener? = null

    override fun onCreateActionView(): View {
        // Inflate the action view to be shown on the action bar.
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(LayoutRes.action_view_reload, null)

        val reloadIcon = view.findViewById<TextView>(IdResources.action_view_reload_icon)
        reloadIcon.setText(StringIds.icon_reload)
        UiHelper.setIconFontTypeface(reloadIcon)
        val colorDefault = ColorResources.getNaviIconColor()
        reloadIcon.setTextColor(ThemeColorManager.getInstance().getSubThemeColor(colorDefault, ColorRes.default_sub_theme_color))
        // The click target is the root of the inflated layout rather than the icon TextView, so
        // taps anywhere in it trigger a reload.
        view.setOnClickListener(this)

        return view
    }

    override fun onClick(v: View?) {
        reloadListener?.reload()
    }
}
