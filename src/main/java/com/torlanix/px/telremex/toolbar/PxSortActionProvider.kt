/*
 * Toolbar action whose view is a drop-down glyph drawn in the icon font, tinted with the theme's
 * navigation icon colour, and which runs sortAction when tapped.
 */
package com.torlanix.px.telremex.toolbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.R
import app.theme.ColorResources
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.resources.string.ColorRes
import app.resources.string.StringIds
import com.torlanix.base.menu.BaseActionProvider

class PxSortActionProvider(context: Context) : BaseActionProvider(context) {

    /**
     * While this is null, taps do nothing.
     */
    var sortAction: (() -> Unit)? = null

    override fun onClick(view: View?) {
        sortAction?.invoke()
    }

    override fun onCreateActionView(): View {
        // Inflated without a parent, so the layout's own root size settings are not applied
        // against any container.
        val view = LayoutInflater.from(context).inflate(R.layout.action_view_sort, null)
        val iconSort = view.findViewById<TextView>(R.id.action_view_sort_icon)
        iconSort.setText(StringIds.icon_drop_down_menu)
        UiHelper.setIconFontTypeface(iconSort)

        // Uses the sub-theme colour for the navigation icon, falling back to the default sub-theme
        // colour.
        iconSort.setTextColor(
                ThemeColorManager.getInstance().getSubThemeColor(
                        ColorResources.getNaviIconColor(),
                        ColorRes.default_sub_theme_color
                )
        )
        // Clicks on the root view are routed to onClick, which invokes sortAction.
        view.setOnClickListener(this)
        return view
    }
}
