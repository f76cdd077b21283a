package app.sidebar.item

import android.os.Bundle

/**
 * Carries a title and a navigate name, with no icon, bundle, badge or children.
 */
class SideBarNavigateItem(val title: String, override val navigateName: String) : SideBarItem2 {


    override val sideBarTitle: String?
        get() = title
    override val drawable: Int
        get() = 0
    override val bundle: Bundle?
        get() = null
    override var badge: String?
        get() = null
        set(value) {}

    override var expend: Boolean
        get() = false
        set(value) {}
    override val nextList: MutableList<SideBarItem2>?
        get() = null
}
