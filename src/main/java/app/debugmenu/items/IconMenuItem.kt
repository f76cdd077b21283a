/*
 * Debug menu row that shows a drawable and a title. It can never be checked or given a subtitle,
 * because both setters do nothing.
 */
package app.debugmenu.items

import androidx.annotation.DrawableRes

class IconMenuItem(
    @DrawableRes private val iconRes: Int,
    private val title: String,
) : DebugMenuItem {

    override fun getType(): Int = 22
    override fun getIconRes(): Int = iconRes
    override fun getTitle(): String = title
    override fun isChecked(): Boolean = false
    override fun setChecked(checked: Boolean) {}
    override fun setSubtitle(subtitle: String) {}
    override fun getSubtitle() = ""
}
