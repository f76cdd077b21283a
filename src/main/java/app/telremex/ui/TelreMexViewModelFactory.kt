/*
 * Creates SalePageViewModel with the repository given to the factory. Any other requested class is
 * rejected.
 */
package app.telremex.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.salepage.list.data.TelreMexRepository

/**
 * Use for SalePageViewModel's factory to create ViewModel
 */
class TelreMexViewModelFactory(private val repo: TelreMexRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This accepts SalePageViewModel or any supertype of it. The cast is unchecked because T
        // cannot be verified at runtime.
        if (modelClass.isAssignableFrom(SalePageViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SalePageViewModel(repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
