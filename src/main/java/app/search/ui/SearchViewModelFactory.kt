/*
 * Creates SearchViewModel instances from a single shared application, repository and history. A
 * requested class that cannot hold a SearchViewModel gets an IllegalArgumentException.
 */
package app.search.ui

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.search.SearchRepository

class SearchViewModelFactory(
    private val application: Application,
    private val searchRepo: SearchRepository,
    private val searchHistory: SearchHistory
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            // The cast holds because modelClass is SearchViewModel or one of its supertypes.
            @Suppress("UNCHECKED_CAST")
            return SearchViewModel(application, searchRepo, searchHistory) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
