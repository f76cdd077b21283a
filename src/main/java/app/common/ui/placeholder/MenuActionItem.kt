/*
 * Pairs an action-bar MenuItem with its optional icon view and action provider.
 */
package app.common.ui.placeholder

import android.view.MenuItem
import android.view.View
import androidx.core.view.ActionProvider

interface MenuActionItem {
    val menuItem: MenuItem
    val icon: View?
    val actionProvider: ActionProvider?
}
