package app.sidebar

import app.sidebar.item.SideBarState

/**
 * Marks the item at the index checked; items that are not SideBarState are skipped.
 */
class SetCheckedTrueLambda(private val adapter: SidebarPresenter) : Function1<Int, Unit>{

    override fun invoke(p1: Int) {
        (adapter.sideBarList[p1] as? SideBarState)?.let {
            it.setChecked(true)
            (adapter.sidebarView as SidebarFragment).adapter.notifyDataSetChanged()
        }
    }

}
