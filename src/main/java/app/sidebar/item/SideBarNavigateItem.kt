/*
 * Sidebar entry pairing a title with a non-null navigate name, with drawable 0 and no bundle,
 * badge or child list; setBadge and setExpend change nothing.
 */
package app.sidebar.item

import android.os.Bundle

class SideBarNavigateItem(val title: String, private val navigateName: String) : SideBarItem2 {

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
