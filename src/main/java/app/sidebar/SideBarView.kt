package app.sidebar

import app.sidebar.item.SideBarItem2
import com.torlanix.data.model.sidebar.SideBarParentChooseItem
import com.torlanix.px.telremex.data.ServicePageWrapper

/**
 * Contract between the sidebar presenter and its screen.
 */
interface SideBarView {
    fun collapseItem(position: Int, childCount: Int, viewType: Int)

    fun addFixedItems()

    fun loadSidebar()

    fun loadRefereeSetting()

    fun rebuildSidebar()

    fun expandItem(itemPosition: Int, childList: List<SideBarItem2>, viewType: Int)

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun shareApp()

    fun getServicePages(): MutableList<ServicePageWrapper>

    /**
     * Sidebar click will use it.
     */
    fun resetSelection()

    /**
     * Keeps the selection and the list's scroll position so they can be restored.
     */
    fun saveSelection(parentChooseItem: SideBarParentChooseItem, parentPosition: Int, scrollPosition: Int, scrollOffset: Int)

    fun loadRefereeInfoIfLoggedIn()

    fun pause()

    fun start()

    fun stop()
}
