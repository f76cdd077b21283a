/*
 * Two states SearchFragment reacts to: progress on or off, or a scroll position.
 */
package app.search.ui

sealed class SearchState {

    class LoadingState(val isLoading: Boolean): SearchState()
    class ScrollToState(val position: Int = 0): SearchState()
}
