/*
 * Unchecks the item at the index and refreshes the adapter, but only for a SideBarState. Any other
 * item is left alone without a refresh.
 */
package app.sidebar

import app.sidebar.item.SideBarState

class SetCheckedFalseLambda(private val presenter: SidebarPresenter) : Function1<Int, Unit>{

    override fun invoke(index: Int) {
        (presenter.sideBarList[index] as? SideBarState)?.let {
            it.setChecked(false)
            (presenter.sidebarView as SidebarFragment).adapter.notifyDataSetChanged()
        }
    }

}
