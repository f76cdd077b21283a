/*
 * Builds the share menu action view, an icon-font share glyph tinted with the sub theme color, and
 * passes taps to shareListener with a one second throttle. Subclasses restyle the view after
 * calling super.onCreateActionView.
 */
package com.torlanix.base.menu.shareview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.menu.callback.ActionCallback
import app.resources.string.ColorResIds
import app.resources.string.IdResources
import app.resources.string.LayoutResIds
import app.resources.string.StringIds
import app.theme.ColorResources
import app.theme.ThemeColorManager
import app.theme.UiHelper
import com.torlanix.base.menu.BaseActionProvider

open class ShareActionProvider(context: Context) : BaseActionProvider(context) {

    var shareListener: ActionCallback? = null
    var lastClickTime: Long = 0
    val clickIntervalMillis: Long = 1_000

    // 避免重复响应回调
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Only accepted taps move lastClickTime, so the window counts from the last firing: taps
        // at T, T+600 and T+1001 ms fire at T and T+1001. With no listener a tap still starts the
        // window.
        if (currentTimeMillis - lastClickTime > clickIntervalMillis) {
            lastClickTime = currentTimeMillis
            shareListener?.execute()
        }
    }

    override fun onCreateActionView(): View {
        val view: View = LayoutInflater.from(context).inflate(LayoutResIds.action_view_share, null)
        val shareIcon = view.findViewById<TextView>(IdResources.action_view_share_icon)
        shareIcon.setText(StringIds.icon_share)
        UiHelper.setIconFontTypeface(shareIcon)
        shareIcon.setTextColor(
            ThemeColorManager.getInstance().getSubThemeColor(
                ColorResources.getNaviIconColor(),
                ColorResIds.default_sub_theme_color
            )
        )
        // Taps anywhere on the inflated view, not only the icon, reach onClick.
        view.setOnClickListener(this)
        return view
    }
}
