package app.salepage.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds TelreMexViewModel with the given repo, since the default factory cannot pass a
 * constructor argument.
 */
class TelreMexViewModelFactory(private val repo: TelreMexHistoryRepo) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts TelreMexViewModel or any supertype of it; the unchecked cast below relies on
        // this check.
        if (modelClass.isAssignableFrom(TelreMexViewModel::class.java)) {
            return TelreMexViewModel(repo) as T
        }

        // Any other requested class is rejected rather than built without the repo.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
