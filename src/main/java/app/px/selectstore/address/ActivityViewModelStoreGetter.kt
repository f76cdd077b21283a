/*
 * Returns the host activity's ViewModelStore for type codes 0 to 3, so ViewModels are shared at
 * activity scope; any other code throws.
 */
package app.px.selectstore.address

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(
        val type: Int,
        val fragment: Any
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = when (type) {
        0, 1, 2, 3 -> (fragment as Fragment).requireActivity().viewModelStore
        else -> throw NullPointerException()
    }
}
