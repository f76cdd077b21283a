/*
 * Rx consumer that writes each received suggestion list into the view model's suggestions
 * LiveData.
 */
package app.search

import io.reactivex.functions.Consumer

class SuggestionConsumer(private val viewModel: SearchViewModel) : Consumer<List<String>> {

    override fun accept(suggestions: List<String>) {
        viewModel.mutableSuggestions.value = suggestions
    }
}
