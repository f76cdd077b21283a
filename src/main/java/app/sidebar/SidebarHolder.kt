/*
 * Holds a single process-wide SideBarData that every caller shares.
 */
package app.sidebar

object SidebarHolder {

    val store: SideBarData = SideBarData()
}
