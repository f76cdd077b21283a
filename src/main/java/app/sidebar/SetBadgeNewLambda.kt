/*
 * Sets the badge of the item at the index to "N" and refreshes the fragment's adapter. Either cast
 * throws if the types differ.
 */
package app.sidebar

import app.sidebar.item.SideBarItem2

class SetBadgeNewLambda(private val presenter: SidebarPresenter) : Function1<Int, Unit>{

    override fun invoke(index: Int) {
        (presenter.sideBarList[index] as SideBarItem2).setBadge("N")
        (presenter.sidebarView as SidebarFragment).adapter.notifyDataSetChanged()
    }


}
