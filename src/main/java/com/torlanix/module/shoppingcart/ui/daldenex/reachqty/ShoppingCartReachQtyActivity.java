/*
 * Deprecated host that opens the reach-quantity promotion fragment, copying the promotion id from
 * the launching intent into the fragment's promotion_id argument.
 */
package com.torlanix.module.shoppingcart.ui.daldenex.reachqty;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.shoppingcart.promotion.ReachQtyFragment;
import app.store.FragmentHostActivity;

@Deprecated
public class ShoppingCartReachQtyActivity extends FragmentHostActivity {

    @Override
    public Fragment getContentFragment() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        // The explicit default of 0 covers both a missing extras bundle and a missing key.
        int promotionId = bundle.getInt("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartReachQtyArgumentProvider.promotionId", 0);

        Fragment fragment = new ReachQtyFragment();
        Bundle args = new Bundle();
        args.putInt("promotion_id", promotionId);
        fragment.setArguments(args);

        return fragment;
    }
}
