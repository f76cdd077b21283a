/*
 * Hosts the coupon main fragment and feeds the launch intent's stopBy and destination strings into
 * the activity-scoped CouponMainViewModel. The values are pushed on first creation and again
 * whenever the running activity receives a new intent.
 */
package com.torlanix.module.coupon.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.store.FragmentHostActivity
import coupon.main.CouponMainFragment
import coupon.main.CouponMainViewModel

class CouponMainActivity : FragmentHostActivity() {

    lateinit var viewModel: CouponMainViewModel

    override fun getContentFragment(): Fragment {
        return CouponMainFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the view model already holds the destination before
        // the host activity's own creation steps run.
        viewModel = ViewModelProvider(this).get(CouponMainViewModel::class.java)
        // Without extras an empty bundle is used, so both stopBy and destination reach
        // setDestination as null.
        val bundle = intent.extras ?: Bundle()
        viewModel.setDestination(
            bundle.getString("com.torlanix.base.utils.navigator.argument.provider.CouponMainArgumentProvider.stopBy"),
            bundle.getString("com.torlanix.base.utils.navigator.argument.provider.CouponMainArgumentProvider.destination")
        )
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // ViewModelProvider scoped to this activity returns the same instance as in onCreate, so
        // the new intent's values overwrite the earlier destination.
        viewModel = ViewModelProvider(this).get(CouponMainViewModel::class.java)
        val bundle = intent?.extras ?: Bundle()
        viewModel.setDestination(
            bundle.getString("com.torlanix.base.utils.navigator.argument.provider.CouponMainArgumentProvider.stopBy"),
            bundle.getString("com.torlanix.base.utils.navigator.argument.provider.CouponMainArgumentProvider.destination")
        )
    }
}
