/*
 * Rebuilds the item list from a list of hot keyword strings. It ends the loading state, clears
 * searchItems and adds the history rows. When there are keywords, it also adds a header IntValue
 * and one ListValue holding them all. Finally it republishes the list.
 */
package app.search.ui

import app.config.value.IntValue
import app.config.value.ListValue
import io.reactivex.functions.Consumer

class SuggestConsumer(private val viewModel: SearchViewModel) : Consumer<Any> {
    override fun accept(data: Any?) {
        viewModel.mutableSearchState.value = SearchState.LoadingState(false)
        val hotSuggestWrapper = ListValue(data as List<String>)

        viewModel.searchItems.clear()

        //add history items
        val historyItems = viewModel.buildHistoryItems()
         if (historyItems.isNotEmpty()) {
            viewModel.searchItems.addAll(historyItems)
        }

        //add hot suggest items
         val suggest = hotSuggestWrapper.items
        if (suggest.isNotEmpty()) {
             viewModel.searchItems.add(IntValue(102))
             viewModel.searchItems.add(hotSuggestWrapper)
        }

        viewModel.mutableSearchItems.value = viewModel.searchItems
    }
}
