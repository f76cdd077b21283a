/*
 * Positive action for prompts: refetches coupons and posts loading false.
 */
package app.daldenex.couponselector

class ReloadAction(
    private val viewModel: CouponSelectorViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.fetchCouponSelectorData()
        viewModel.loading.postValue(false)
    }
}
