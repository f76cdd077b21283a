/*
 * Display actions the presenter triggers: box button and pin visibility, the item list and opening
 * links.
 */
package app.toolbox

import app.toolbox.model.ToolboxItem
import app.toolbox.model.ToolboxItemType

interface ToolboxView {

    fun showBoxButton()

    fun hideBoxButton()

    fun hidePin()

    fun showToolbox(items: List<ToolboxItem>)

    fun showPin(
        type: ToolboxItemType,
        imageUrl: String?)

    fun openLink(url: String)
}
