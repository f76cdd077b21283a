package app.sidebar

import android.content.Context.MODE_PRIVATE
import app.core.TorlaNixApp
import app.sidebar.item.SideBarState

/**
 * Sets the item's visibility from the stored new-notify-message flag, which defaults to false when
 * unset.
 */
class SetNotifyBadgeLambda(private val adapter: SidebarPresenter) : Function1<Int, Unit>{

    override fun invoke(p1: Int) {
        (adapter.sideBarList[p1] as? SideBarState)?.let {
            // Preferences are read again on every call, so the latest stored flag is used.
            it.setVisible(TorlaNixApp.appContext.getSharedPreferences("com.torlanix.notify.message", MODE_PRIVATE).getBoolean("com.torlanix.notifymessage.has.new.notify.message", false))
            (adapter.sidebarView as SidebarFragment).adapter.notifyDataSetChanged()
        }
    }

}
