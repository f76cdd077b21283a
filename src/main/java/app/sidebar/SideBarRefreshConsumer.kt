/*
 * When PagingState.hasMore(model) is true, copies totalCount into loadedCount and calls
 * hideLoading; the received item is ignored.
 */
package app.sidebar

import io.reactivex.functions.Consumer

internal class SideBarRefreshConsumer<T>(val model: PagingState, private val callback: PagingState.SidebarViewCallback) : Consumer<Any> {
    override fun accept(data: Any) {
        if (PagingState.hasMore(model)) {
            model.loadedCount = model.totalCount
            callback.hideLoading()
        }
    }

}
