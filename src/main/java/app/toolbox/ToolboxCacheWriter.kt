package app.toolbox

import app.toolbox.model.ToolboxItem2
import io.reactivex.functions.Consumer

/**
 * Runs on each remote emission to store the list in the local source before the presenter sees it.
 */
class ToolboxCacheWriter(private val repo: ToolboxRepository) : Consumer<List<ToolboxItem2>> {
    override fun accept(t: List<ToolboxItem2>) {
        repo.localSource.saveItems(t)

        t.size
    }
}
