/*
 * Takes title, navigate name, bundle and badge from another SideBarItem2 once, at construction;
 * the drawable is icon when given and the wrapped item's drawable when icon is null. Only the
 * badge can change afterwards, through setBadge, and the item never expands.
 */
package app.sidebar.item

import android.os.Bundle

class SideBarItem(item: SideBarItem2, icon: Int? = null, internalNav: String? = null) : SideBarItem2 {

    private val sideBarTitle = item.sideBarTitle
    private val drawable = icon ?: item.drawable
    // The navigate name always comes from the wrapped item.
    private val navigateName = item.navigateName
    private val bundle = item.bundle
    private var badge = item.badge

    override fun getSideBarTitle(): String? = sideBarTitle
    override fun getDrawable(): Int = drawable
    override fun getNavigateName(): String? = navigateName
    override fun getBundle(): Bundle? = bundle
    override fun getBadge(): String? = badge
    override fun setBadge(badge: String?) {
        this.badge = badge
    }

    override fun getExpend(): Boolean = false
    override fun setExpend(isExpend: Boolean) {}
    override fun getNextList(): MutableList<SideBarItem2>? = null

}
