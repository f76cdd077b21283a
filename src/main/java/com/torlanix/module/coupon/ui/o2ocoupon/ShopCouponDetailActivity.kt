/*
 * Maps navigator extras to CouponDetailFragment arguments. The couponId and isTakeDirect values
 * are copied under the fragment's own keys.
 */
package com.torlanix.module.coupon.ui.o2ocoupon

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.store.FragmentHostActivity
import app.coupon.detail.CouponDetailFragment

class ShopCouponDetailActivity : FragmentHostActivity() {

    override fun getContentFragment(): Fragment {
        val bundle = intent.extras
        // Defaults used when the intent has no extras at all: coupon id 0 and no direct take.
        var couponId = 0L
        var isTakeDirect = false
        if (bundle != null) {
            // The same defaults apply when the bundle exists but lacks the key.
            couponId = bundle.getLong("com.torlanix.base.utils.navigator.argument.provider.ShopCouponDetailArgumentProvider.couponId", 0L)
            isTakeDirect = bundle.getBoolean("com.torlanix.base.utils.navigator.argument.provider.ShopCouponDetailArgumentProvider.isTakeDirect", false)
        }
        return CouponDetailFragment().apply {
            this.arguments = Bundle().apply {
                putLong("com.torlanix.coupon.couponId", couponId)
                putBoolean("com.torlanix.coupon.istakedirect", isTakeDirect)
            }
        }
    }
}
