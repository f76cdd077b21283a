/*
 * Wraps sidebar items with two linear searches, for the first SideBarExpandableItem and the first
 * item whose title equals a name; both return -1 when nothing matches.
 */
package app.sidebar

import app.sidebar.item.SideBarExpandableItem
import app.sidebar.item.SideBarItem2

internal class SideBarList(sideBarList: List<SideBarItem2>) {

    val sideBarItems: List<SideBarItem2> = sideBarList

    fun indexOfExpandableItem(): Int {
        sideBarItems.forEachIndexed { index, sideBarItem ->
            if (sideBarItem is SideBarExpandableItem) return index
        }
        return -1
    }

    fun indexOfTitle(name: String): Int {
        sideBarItems.forEachIndexed { index, sideBarItem ->
            if (name == sideBarItem.sideBarTitle) return index
        }
        return -1
    }
}
