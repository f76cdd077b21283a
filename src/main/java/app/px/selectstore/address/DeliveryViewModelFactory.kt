/*
 * Builds RetailStoreDeliveryRepoViewModel instances from the application when ViewModelProvider
 * asks for them.
 */
package app.px.selectstore.address

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DeliveryViewModelFactory(
    private val application: Application
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check also passes for any supertype of the delivery view model, such as ViewModel
        // itself.
        if(modelClass.isAssignableFrom(RetailStoreDeliveryRepoViewModel::class.java)) {
            return RetailStoreDeliveryRepoViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
