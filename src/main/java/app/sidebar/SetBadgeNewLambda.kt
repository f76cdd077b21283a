package app.sidebar

import app.sidebar.item.SideBarItem2

/**
 * Shows an "N" badge on the item at the given index and refreshes the list.
 */
class SetBadgeNewLambda(private val adapter: SidebarPresenter) : Function1<Int, Unit>{

    override fun invoke(p1: Int) {
        (adapter.sideBarList[p1] as SideBarItem2).setBadge("N")
        (adapter.sidebarView as SidebarFragment).adapter.notifyDataSetChanged()
    }


}
