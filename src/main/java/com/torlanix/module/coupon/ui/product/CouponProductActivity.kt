/*
 * Hosts CouponProductFragment and copies coupon id, slave id and origin from the navigator extras
 * into its arguments. In onCreate the origin also decides two things: whether a BackClickListener
 * is installed, and whether setNavigationVisibility receives true or false.
 */
package com.torlanix.module.coupon.ui.product

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.core.BottomNavigationHelper
import app.store.FragmentHostActivity
import app.coupon.product.BackClickListener
import app.coupon.product.CouponProductFragment

class CouponProductActivity : FragmentHostActivity() {

    override fun getContentFragment(): Fragment {
        // Despite its name this holds the extras bundle, or an empty bundle when there are none.
        val intent = intent.extras ?: Bundle()
        // Absent ids come back from getLong as 0L. An absent origin stays null and is passed on as
        // null.
        val couponId = intent.getLong("com.torlanix.base.utils.navigator.argument.provider.CouponProductArgumentProvider.CouponId")
        val slaveId = intent.getLong("com.torlanix.base.utils.navigator.argument.provider.CouponProductArgumentProvider.SlaveId")
        val from = intent.getString("com.torlanix.base.utils.navigator.argument.provider.CouponProductArgumentProvider.From")
        return CouponProductFragment().apply {
            this.arguments = Bundle().apply {
                putLong("slave_id", slaveId)
                putLong("coupon_id", couponId)
                putString("from", from)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.extras ?: Bundle()
        // The origin is read again here, defaulting to an empty string, which never matches the
        // shopping-cart value.
        val from = bundle.getString("com.torlanix.base.utils.navigator.argument.provider.CouponProductArgumentProvider.From") ?: ""
        if ("arg_from_shopping_cart_cytero" == from) {
            setBackNavigation(BackClickListener(this))
        }
        // True only for the shopping-cart origin; every other origin, including none, passes
        // false.
        BottomNavigationHelper
            .setNavigationVisibility(
                this,
                "arg_from_shopping_cart_cytero" == from
            )
    }
}
