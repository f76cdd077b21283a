package com.torlanix.module.coupon.ui.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.coupon.detail2.CouponDetailFragment;
import app.store.FragmentHostActivity;

/**
 * The e-coupon detail page that Navigator.couponDetailRoute opens: hosts the detail fragment with
 * the coupon id, the member's copy (slave id) and where the page was opened from.
 */
public class CouponDetailActivity extends FragmentHostActivity {

    @Override
    public Fragment getContentFragment() {
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        Bundle arguments = new Bundle();
        arguments.putLong("coupon_id", extras.getLong("com.torlanix.base.utils.navigator.argument.provider.CouponDetailArgumentProvider.CouponId"));
        arguments.putLong("slave_id", extras.getLong("com.torlanix.base.utils.navigator.argument.provider.CouponDetailArgumentProvider.SlaveId"));
        arguments.putString("from", extras.getString("com.torlanix.base.utils.navigator.argument.provider.CouponDetailArgumentProvider.From"));
        CouponDetailFragment fragment = new CouponDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
