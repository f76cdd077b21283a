package app.debugmenu.items

import androidx.annotation.DrawableRes

/**
 * Menu entry showing an icon and title; it ignores checked state and subtitle, and its type code
 * is always 22.
 */
class IconMenuItem(
    @DrawableRes override val iconRes: Int,
    title: String,
) : DebugMenuItem {

    override val type: Int
        get() = 22
    override val title: String = title
    override var isChecked: Boolean
        get() = false
        set(value) {}
    override fun setSubtitle(subtitle: String) {}
    override fun getSubtitle() = ""
}
