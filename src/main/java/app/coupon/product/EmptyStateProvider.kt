/*
 * Supplies a new ProgressDialogFragment on every call instead of reusing one.
 */
package app.coupon.product

import app.ui.loading.ProgressDialogFragment

object EmptyStateProvider : () -> ProgressDialogFragment {
    override fun invoke(): ProgressDialogFragment {
        return ProgressDialogFragment()
    }
}
