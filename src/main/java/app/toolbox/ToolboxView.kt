package app.toolbox

import app.toolbox.model.ToolboxItem
import app.toolbox.model.ToolboxItemType

/**
 * Display operations the presenter calls while loading and on selection.
 */
interface ToolboxView {

    fun showLoading()

    fun hideLoading()

    fun showEmpty()

    fun showToolbox(items: List<ToolboxItem>)

    fun showHeader(
        type: ToolboxItemType,
        imageUrl: String?)

    fun openLink(url: String)
}
