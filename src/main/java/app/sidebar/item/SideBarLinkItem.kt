/*
 * Sidebar entry with a fixed title and a non-null navigate name; it has no icon (drawable 0),
 * bundle or badge, ignores setBadge and setExpend, and never expands.
 */
package app.sidebar.item

import android.os.Bundle

class SideBarLinkItem(val title: String, private val navigateName: String) : SideBarItem2 {

    override fun getNavigateName(): String = navigateName


    override fun getSideBarTitle(): String? = title
    override fun getDrawable(): Int = 0
    override fun getBundle(): Bundle? = null
    override fun getBadge(): String? = null

    override fun setBadge(value: String?) {}

    override fun getExpend(): Boolean = false

    override fun setExpend(value: Boolean) {}
    override fun getNextList(): MutableList<SideBarItem2>? = null
}
