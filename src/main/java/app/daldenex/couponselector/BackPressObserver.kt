/*
 * Answers each close event with a back press on the host activity; does nothing when detached.
 */
package app.daldenex.couponselector

import androidx.lifecycle.Observer

class BackPressObserver(
    private val fragment: CouponSelectorFragment,
) : Observer<CloseEvent> {
    override fun onChanged(event: CloseEvent) {
        fragment.activity?.onBackPressed()
    }
}
