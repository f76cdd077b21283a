/*
 * A dialog button handler that finishes the fragment's activity and does nothing if the fragment
 * has none.
 */
package app.coupon.selectstore

import android.content.DialogInterface

internal class FinishActivityClickListener(private val fragment: CouponSelectStoreFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.activity?.finish()
    }
}
