package app.toolbox.source

import app.toolbox.model.ToolboxItem2
import io.reactivex.Flowable

/**
 * Source of toolbox items; fetch emits complete lists.
 */
interface ToolboxSource {

    fun fetch(): Flowable<List<ToolboxItem2>>

    fun saveItems(toolboxList: List<ToolboxItem2>)

    fun hasCache(): Boolean
}
