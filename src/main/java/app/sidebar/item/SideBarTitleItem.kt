package app.sidebar.item

import android.os.Bundle

/**
 * A header row: only the title is shown, with no icon, navigation or badge.
 */
class SideBarTitleItem(val title: String) : SideBarItem2 {


    override val sideBarTitle: String?
        get() = title
    override val drawable: Int
        get() = 0
    override val navigateName: String?
        get() = null
    override val bundle: Bundle?
        get() = null
    /**
     * Badge writes are discarded; reads always return null.
     */
    override var badge: String?
        get() = null
        set(value) {}

    override var expend: Boolean
        get() = false
        set(value) {}
    override val nextList: MutableList<SideBarItem2>?
        get() = null
}
