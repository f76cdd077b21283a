package app.coupon.selectstore

import android.content.DialogInterface

/**
 * Leaves the whole store picker screen, not just the dialog.
 */
internal class FinishActivityClickListener(private val fragment: CouponSelectStoreFragment) : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        fragment.activity?.finish()
    }
}
