package app.sidebar

import app.sidebar.item.SideBarState

/**
 * Unchecks the item at the index; items that are not SideBarState are left alone.
 */
class SetCheckedFalseLambda(private val adapter: SidebarPresenter) : Function1<Int, Unit>{

    override fun invoke(p1: Int) {
        (adapter.sideBarList[p1] as? SideBarState)?.let {
            it.setChecked(false)
            (adapter.sidebarView as SidebarFragment).adapter.notifyDataSetChanged()
        }
    }

}
