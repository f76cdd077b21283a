package app.sidebar

import android.view.View
import app.store.DrawerActivity

class MenuButtonClickListener(private val fragment: SidebarFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Does nothing when the host activity is not a DrawerActivity or the drawer is closed.
        val d = fragment.activity as? DrawerActivity
        if (d != null && d.drawerLayout.isDrawerOpen(d.leftDrawer)) {
            d.drawerLayout.closeDrawer(d.leftDrawer)
        }
    }
}
