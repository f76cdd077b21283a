/*
 * On click, closes the left drawer if the fragment's activity is a DrawerActivity with that drawer
 * open; otherwise nothing happens.
 */
package app.sidebar

import android.view.View
import app.store.DrawerActivity

class MenuButtonClickListener(private val fragment: SidebarFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = fragment.activity as? DrawerActivity
        if (activity != null && activity.drawerLayout.isDrawerOpen(activity.leftDrawer)) {
            activity.drawerLayout.closeDrawer(activity.leftDrawer)
        }
    }
}
