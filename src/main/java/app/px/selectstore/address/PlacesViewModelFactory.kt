/*
 * Builds a PlacesViewModel with its default repo; for any class that PlacesViewModel cannot be
 * assigned to, it throws IllegalArgumentException.
 */
package app.px.selectstore.address

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PlacesViewModelFactory(
    private val application: Application
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if(modelClass.isAssignableFrom(PlacesViewModel::class.java)) {
            return PlacesViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
