package app.sidebar.item

/**
 * Wraps another item, replacing only its drawable when an icon is given; internalNav is never
 * read.
 */
class SideBarItem(item: SideBarItem2, icon: Int? = null, internalNav: String? = null) : SideBarItem2 {

    override val sideBarTitle = item.sideBarTitle
    override val drawable = icon ?: item.drawable
    // The navigate name always comes from the wrapped item.
    override val navigateName = item.navigateName
    override val bundle = item.bundle
    override var badge = item.badge

    /**
     * Always reports collapsed and ignores writes, so it never expands or has children.
     */
    override var expend: Boolean
        get() = false
        set(value) {}
    override val nextList: MutableList<SideBarItem2>?
        get() = null

}
