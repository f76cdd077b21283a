/*
 * Callback that clears loading by posting false to the view model.
 */
package app.daldenex.couponselector

class HideLoadingAction(private val viewModel: CouponSelectorViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loading.postValue(false)
    }
}
