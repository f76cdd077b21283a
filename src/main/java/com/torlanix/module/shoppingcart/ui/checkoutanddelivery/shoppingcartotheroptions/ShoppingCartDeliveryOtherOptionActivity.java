/*
 * Hosts the other-delivery-options fragment. It reads the selected position from the launching
 * intent and hands it on under the fragment's own argument key. On creation it installs a
 * back-navigation listener and shows the bottom navigation.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.shoppingcartotheroptions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.shoppingcart.checkout.otheroptions.DeliveryOtherOptionBackListener;
import app.shoppingcart.checkout.otheroptions.ShoppingCartOtherOptionsFragment;
import app.store.FragmentHostActivity;
import app.core.BottomNavigationHelper;

public class ShoppingCartDeliveryOtherOptionActivity extends FragmentHostActivity {
    @Override
    public Fragment getContentFragment() {
        Bundle bundle = getIntent().getExtras();
        // A launch without extras still yields a fragment, because the replacement empty bundle
        // makes the missing position read as 0, so the first option is selected.
        if (bundle == null) {
            bundle = new Bundle();
        }
        int position = bundle.getInt("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartDeliveryOtherOptionArgumentProvider.position");

        ShoppingCartOtherOptionsFragment fragment = new ShoppingCartOtherOptionsFragment();
        Bundle args = new Bundle();
        args.putInt("selected_position", position);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back listener is set after super.onCreate, so the host is already created when it is
        // wired.
        setBackNavigation(new DeliveryOtherOptionBackListener(this));
        BottomNavigationHelper.INSTANCE.setNavigationVisibility(this, true);
    }
}
