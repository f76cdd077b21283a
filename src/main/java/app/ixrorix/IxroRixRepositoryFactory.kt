/*
 * Each call returns a ViewModel factory wrapping a new IxroRixListRepository.
 */
package app.ixrorix

import androidx.lifecycle.ViewModelProvider

object IxroRixRepositoryFactory : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return IxroRixListViewModelFactory(IxroRixListRepository())
    }
}
