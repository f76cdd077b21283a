/*
 * Hands each keyword list from the suggest chain to viewModel.updateSearchItems, then requests a
 * scroll to the top.
 */
package app.search.ui

import app.rx.SafeSubscriber

class SuggestSubscriber(private val viewModel: SearchViewModel) : SafeSubscriber<Any>() {

    override fun onNext(dataList: Any) {
        viewModel.updateSearchItems(dataList as List<String>)
        viewModel.mutableSearchState.value = SearchState.ScrollToState()
    }
}
