/*
 * Sidebar entry that carries only a title: navigate name, bundle, badge and child list are null,
 * drawable is 0, and setBadge and setExpend do nothing.
 */
package app.sidebar.item

import android.os.Bundle

class SideBarTitleItem(val title: String) : SideBarItem2 {


    override fun getSideBarTitle(): String? = title
    override fun getDrawable(): Int = 0
    override fun getNavigateName(): String? = null
    override fun getBundle(): Bundle? = null
    override fun getBadge(): String? = null

    override fun setBadge(value: String?) {}

    override fun getExpend(): Boolean = false

    override fun setExpend(value: Boolean) {}
    override fun getNextList(): MutableList<SideBarItem2>? = null
}
