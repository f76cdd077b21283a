package app.sidebar

import app.sidebar.item.SideBarItem2
import com.torlanix.data.model.sidebar.SideBarParentChooseItem
import com.torlanix.px.telremex.data.ServicePageWrapper

/**
 * Contract between the sidebar presenter and its screen.
 */
interface SideBarView {
    fun updateCounts(coupon: Int, giftCard: Int, offers: Int)

    fun hideLoading()

    fun showLoading()

    fun onRefresh()

    fun dismissDialog()

    fun setSideBarItems(phase: Int, sideBarItems: List<SideBarItem2>, selectPosition: Int)

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun loadData()

    fun getServicePages(): MutableList<ServicePageWrapper>

    /**
     * Sidebar click will use it.
     */
    fun refreshView()

    /**
     * Update left sidebar bar.
     */
    fun selectItem(selectedSlider: SideBarParentChooseItem, sliderSelectParentIndex: Int, sliderSelectSubIndex:Int, indexTitle:Int)

    fun clearSelection()

    fun pause()

    fun start()

    fun stop()
}
