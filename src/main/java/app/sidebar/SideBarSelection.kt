package app.sidebar

import com.torlanix.data.model.sidebar.SideBarParentChooseItem

/**
 * Process-wide selection state; -1 means no parent or child selected.
 */
object SideBarSelection {
    var pendingIndex: Int = 0
    var selectedParentIndex: Int = -1
    var selectedChildIndex: Int = -1
    var selectedItem: SideBarParentChooseItem = SideBarParentChooseItem()
}
