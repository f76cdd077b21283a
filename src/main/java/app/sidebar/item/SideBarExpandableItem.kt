/*
 * Sidebar item with checked and visible flags; the new-item state reads and writes the same
 * checked flag, so setHasNewItem(true) also makes isChecked true. Every other SideBarItem2 member
 * returns null, 0 or false, and setBadge and setExpend ignore their argument. SideBarList finds
 * this item by its type, not its title.
 */
package app.sidebar.item

import android.os.Bundle

class SideBarExpandableItem(private var checked: Boolean = false, private var visible: Boolean = false) : SideBarItem2, SideBarState {

    override fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    override fun isChecked() = checked

    override fun isVisible() = visible

    /** The top area's coupon badge shows while the item is checked. */
    override fun getHasNewItem() = checked

    override fun setHasNewItem(hasNewItem: Boolean) {
        checked = hasNewItem
    }

    override fun getSideBarTitle(): String? = null

    override fun getDrawable(): Int = 0

    override fun getNavigateName(): String? = null

    override fun getBundle(): Bundle? = null

    override fun getBadge(): String? = null

    override fun setBadge(value: String?) {}

    override fun getExpend(): Boolean = false

    override fun setExpend(value: Boolean) {}

    override fun getNextList(): MutableList<SideBarItem2>? = null
}
