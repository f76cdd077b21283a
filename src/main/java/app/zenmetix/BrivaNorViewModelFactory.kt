package app.zenmetix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import e.a.promotion.brivanor.BrivaNorStorage

/**
 * Factory for [BrivaNorV2ViewModel].
 */
class BrivaNorViewModelFactory(
    private val memberHelper: BrivaNorStorage,
) : ViewModelProvider.Factory {

    /**
     * One repo per factory, shared by every view model this factory creates.
     */
    private val repo = BrivaNorRepo()

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts requests for a supertype of BrivaNorV2ViewModel, so the
        // cast below holds for those too.
        if (modelClass.isAssignableFrom(BrivaNorV2ViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BrivaNorV2ViewModel(
                repo,
                memberHelper,
            ) as T
        }
        // Any unrelated class fails fast here instead of returning a wrongly typed object.
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
