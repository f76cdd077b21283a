/*
 * Shows or hides the SideBarState item at the index from a Boolean read from app-private shared
 * preferences, then refreshes the adapter. A missing key reads as false, which hides it, and
 * non-SideBarState items are skipped.
 */
package app.sidebar

import android.content.Context.MODE_PRIVATE
import app.core.TorlaNixApp
import app.sidebar.item.SideBarState

class SetNotifyBadgeLambda(private val presenter: SidebarPresenter) : Function1<Int, Unit>{

    override fun invoke(index: Int) {
        (presenter.sideBarList[index] as? SideBarState)?.let {
            it.setVisible(TorlaNixApp.appContext.getSharedPreferences("com.torlanix.notify.message", MODE_PRIVATE).getBoolean("com.torlanix.notifymessage.has.new.notify.message", false))
            (presenter.sidebarView as SidebarFragment).adapter.notifyDataSetChanged()
        }
    }

}
