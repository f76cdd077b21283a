/*
 * Builds an IxroRixListViewModel bound to the given repository whenever ViewModelProvider asks for
 * a class it can be assigned to. Any other requested class raises IllegalArgumentException naming
 * that class.
 */
package app.ixrorix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class IxroRixListViewModelFactory(
    private val repository: IxroRixListRepository,
    ) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also accepts a supertype request, which receives a
            // IxroRixListViewModel.
            modelClass.isAssignableFrom(IxroRixListViewModel::class.java) -> {
                IxroRixListViewModel(repository) as T
            }
            else -> throw IllegalArgumentException(
                "Unknown ViewModel class: " + modelClass.name)
        }
    }
}
