/*
 * Caches toolbox items in a companion field shared by every instance for the life of the process.
 */
package app.toolbox.source

import app.toolbox.model.ToolboxItem
import io.reactivex.Flowable

class InMemoryToolboxSource : ToolboxSource {

    companion object {
        private var toolboxList: List<ToolboxItem>? = null
    }

    override fun fetch(): Flowable<List<ToolboxItem>> {
        return Flowable.just(toolboxList ?: listOf())
    }

    override fun saveItems(newList: List<ToolboxItem>) {
        toolboxList = newList.toMutableList()
    }

    override fun hasCache(): Boolean {
        // A saved empty list counts as no cache.
        return toolboxList.isNullOrEmpty().not()
    }
}
