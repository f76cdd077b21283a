package app.sidebar

import app.sidebar.item.SideBarItem2

/**
 * Clears the badge on the item at the index and does not refresh the adapter.
 */
class ClearBadgeLambda(private val adapter: SidebarPresenter) : Function1<Int, Unit>{

    override fun invoke(p1: Int) {
        (adapter.sideBarList[p1] as SideBarItem2).setBadge(null)
    }

}
