/*
 * Lets a ViewModelProvider create SearchViewModel with the given application and repository. The
 * cast to T happens only after the isAssignableFrom check; any other requested class throws
 * IllegalArgumentException.
 */
package app.search

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class SearchViewModelFactory(private val application: Application,
                             private val repo: SearchRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            return SearchViewModel(application, repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
