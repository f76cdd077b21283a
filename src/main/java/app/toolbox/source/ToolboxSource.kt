/*
 * Contract shared by the remote and in-memory sources: emit items, store items, report cache.
 */
package app.toolbox.source

import app.toolbox.model.ToolboxItem
import io.reactivex.Flowable

interface ToolboxSource {

    fun fetch(): Flowable<List<ToolboxItem>>

    fun saveItems(toolboxList: List<ToolboxItem>)

    fun hasCache(): Boolean
}
