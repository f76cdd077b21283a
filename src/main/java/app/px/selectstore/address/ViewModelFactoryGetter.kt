/*
 * Chooses a ViewModelProvider.Factory by type code; codes above 3 throw.
 */
package app.px.selectstore.address

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(
        val type: Int,
        val fragment: Any
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = when (type) {
        // Codes 0 and 1 reuse the activity's default factory.
        0, 1 -> (fragment as Fragment).requireActivity().defaultViewModelProviderFactory
        // Throws if the fragment has no context, since null cannot be cast to Application.
        2 -> PlacesViewModelFactory((fragment as DeliveryAddressSelectFragment).context?.applicationContext as Application)
        3 -> DeliveryViewModelFactory((fragment as DeliveryAddressSelectFragment).context?.applicationContext as Application)
        else -> throw NullPointerException()
    }
}
