/*
 * Stores each received item list in the repository's local source for later cached loads.
 */
package app.toolbox

import app.toolbox.model.ToolboxItem
import io.reactivex.functions.Consumer

class ToolboxCacheWriter(private val repo: ToolboxRepository) : Consumer<List<ToolboxItem>> {
    override fun accept(t: List<ToolboxItem>) {
        repo.localSource.saveItems(t)

        t.size
    }
}
