package app.sidebar

import app.sidebar.item.SideBarItem2

/**
 * Clears the badge on the item at the index and does not refresh the presenter.
 */
class ClearBadgeLambda(private val presenter: SidebarPresenter) : Function1<Int, Unit>{

    override fun invoke(index: Int) {
        (presenter.sideBarList[index] as SideBarItem2).setBadge(null)
    }

}
