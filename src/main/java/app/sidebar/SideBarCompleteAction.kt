package app.sidebar

import io.reactivex.functions.Action

/**
 * Restores the saved selection and scroll position when the stream completes.
 */
internal class SideBarCompleteAction(private val callback: PagingState.SidebarViewCallback) : Action {

    override fun run() {
        callback.restoreSelection()
    }
}
