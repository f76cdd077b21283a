/*
 * Callback that makes the view model reload the coupon selector.
 */
package app.daldenex.couponselector

class RefreshCouponsAction(private val viewModel: CouponSelectorViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.reloadCouponSelector()
    }
}
