package app.sidebar

import com.torlanix.data.model.sidebar.SideBarParentChooseItem

/**
 * Process-wide selection state; -1 means no parent selected or no scroll position kept.
 */
object SideBarSelection {
    var scrollOffset: Int = 0
    var selectedParentIndex: Int = -1
    var scrollPosition: Int = -1
    var selectedItem: SideBarParentChooseItem = SideBarParentChooseItem()
}
