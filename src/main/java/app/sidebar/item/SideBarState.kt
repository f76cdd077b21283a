/*
 * Checked and visible flags for sidebar items; SideBarExpandableItem implements them.
 */
package app.sidebar.item

interface SideBarState {

    fun setVisible(visible: Boolean)

    fun setChecked(checked: Boolean)

    fun isChecked(): Boolean

    fun isVisible(): Boolean
}
