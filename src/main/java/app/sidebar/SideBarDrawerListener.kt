/*
 * Calls fragment.handleNavigation with its navigationState once the drawer has fully closed, if
 * that state is enabled; slide, open and state-change events are ignored.
 */
package app.sidebar

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

internal class SideBarDrawerListener(
    private val fragment: SidebarFragment,
) : DrawerLayout.DrawerListener {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerOpened(drawerView: View) {
    }

    override fun onDrawerClosed(drawerView: View) {
        with(fragment.navigationState) {
            if (enabled) {
                fragment.handleNavigation(this)
            }
        }
    }

    override fun onDrawerStateChanged(newState: Int) {
    }
}
