package app.sidebar

import io.reactivex.functions.Action

/**
 * Shows loading when the stream completes.
 */
internal class SideBarCompleteAction(private val callback: PagingState.SidebarViewCallback) : Action {

    override fun run() {
        callback.showLoading()
    }
}
