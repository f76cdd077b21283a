package app.coupon.ticket

import android.annotation.SuppressLint
import android.content.Context
import app.coupon.model.CouponData
import coupon.ui.dialog.CouponItemView

/**
 * Adds title, image, price and rule, filled in by CouponItemView after the base binding.
 */
class CouponTicketBindingView(context: Context) : CouponTicketView(context, null, 0){
    @SuppressLint("StringFormatInvalid")
    override fun bind(coupon: CouponData) {
        super.bind(coupon)
        // A new binder is built on every bind.
        CouponItemView(context, mCouponTitle, mCouponTitleImage, mPrice, mRule).bind(coupon)
    }
}
