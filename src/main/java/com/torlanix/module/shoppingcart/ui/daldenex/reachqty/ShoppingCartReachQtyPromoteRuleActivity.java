/*
 * Hosts the reach-quantity promotion rule fragment. It unpacks a PromotionDetail parcelable from a
 * nested bundle in the launching intent and passes it to the fragment as its argument.
 */
package com.torlanix.module.shoppingcart.ui.daldenex.reachqty;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.torlanix.data.model.promotion.PromotionDetail;

import app.shoppingcart.promotion.ReachQtyRuleFragment;
import app.store.FragmentHostActivity;

public class ShoppingCartReachQtyPromoteRuleActivity extends FragmentHostActivity {
    @Override
    public Fragment getContentFragment() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Precondition: callers must supply the nested RealArgument bundle. Bundle.getBundle
        // returns null when that key is absent, and the chained getParcelable call would then
        // throw instead of building a fragment.
        PromotionDetail promotionDetail = (PromotionDetail) bundle
                .getBundle("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartReachQtyPromoteRuleArgumentProvider.RealArgument")
                .getParcelable("com.torlanix.shoppingcart.reachqty.promote.detail");

        Fragment fragment = new ReachQtyRuleFragment();
        Bundle args = new Bundle();
        args.putParcelable("promotion_detial", promotionDetail);
        fragment.setArguments(args);

        return fragment;
    }
}
