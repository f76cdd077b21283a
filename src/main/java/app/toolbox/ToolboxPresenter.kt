/*
 * Presenter contract: load toolbox items, list them, track a selection, open links.
 */
package app.toolbox

import app.toolbox.model.ToolboxItem

interface ToolboxPresenter {

    fun load()

    fun showItems()

    fun onItemClick(position: Int)

    fun openSelectedItem()

    fun clear()

    fun getSelectedItem(): ToolboxItem?
}
