/*
 * Debug menu title row with no icon, reported as resource 0. Check and subtitle setters are
 * ignored, so isChecked stays false.
 */
package app.debugmenu.items

class TitleMenuItem(private val title: String) : DebugMenuItem {

    override fun getType(): Int = 21
    override fun getIconRes(): Int = 0
    override fun getTitle(): String = title
    override fun isChecked(): Boolean = false
    override fun setChecked(checked: Boolean) {}

    override fun setSubtitle(subtitle: String) {}
    override fun getSubtitle() = ""
}
