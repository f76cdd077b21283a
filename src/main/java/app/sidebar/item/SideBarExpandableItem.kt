package app.sidebar.item

import android.os.Bundle

/**
 * The only item keeping state: checked and visible flags are stored and changed through
 * SideBarState.
 */
class SideBarExpandableItem(private var checked: Boolean = false, private var visible: Boolean = false) : SideBarItem2, SideBarState {

    override fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    override fun isChecked() = checked

    override fun isVisible() = visible

    override val sideBarTitle: String?
        get() = null

    override val drawable: Int
        get() = 0

    override val navigateName: String?
        get() = null

    override val bundle: Bundle?
        get() = null

    /**
     * Every display property is empty, so rendering relies on the checked and visible flags only.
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
