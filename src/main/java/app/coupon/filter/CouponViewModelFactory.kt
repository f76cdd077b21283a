/*
 * Builds ViewModels from a map of class to Provider and serves as a ViewModelProvider.Factory.
 */
package app.coupon.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class CouponViewModelFactory(private val creators: Map<Class<out ViewModel>, Provider<ViewModel>>) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact class key wins; otherwise the first key that is a subclass of the requested
        // class is used, in the map's iteration order.
        var creator = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) throw IllegalArgumentException("The requested VM not bound")

        // Any exception from the provider becomes the same IllegalArgumentException used for a
        // missing binding.
        return try {
            creator.get() as T
        } catch (e: Exception) {
            throw IllegalArgumentException("The requested VM not bound")
        }
    }
}
