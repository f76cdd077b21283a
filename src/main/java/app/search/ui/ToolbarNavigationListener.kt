/*
 * Toggles the drawer on a navigation-icon tap, doing nothing when the fragment is detached or the
 * host is not a DrawerActivity.
 */
package app.search.ui

import android.view.View
import app.store.DrawerActivity

class ToolbarNavigationListener(private val fragment: SearchFragment): View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.activity?.let {
            (it as? DrawerActivity)?.toggleDrawer()
        }
    }
}
