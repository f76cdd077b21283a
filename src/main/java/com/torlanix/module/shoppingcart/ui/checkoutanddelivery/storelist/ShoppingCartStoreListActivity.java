/*
 * Hosts the store-list fragment and chooses which list it shows from an int type in the launching
 * intent. getContentFragment matches that int against the value of each StoreListType constant,
 * defaults to All, and passes the enum as a serializable argument. onCreate wires a back listener
 * and shows the bottom navigation.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.storelist;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.shoppingcart.checkout.storelist.ShoppingCartStoreListFragment;
import app.shoppingcart.checkout.storelist.StoreListBackListener;
import app.shoppingcart.checkout.storelist.StoreListType;
import app.store.FragmentHostActivity;
import app.core.BottomNavigationHelper;

public class ShoppingCartStoreListActivity extends FragmentHostActivity{

    @Override
    public Fragment getContentFragment() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        int typeValue = bundle.getInt("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartStoreListArgumentProvider.type");

        // Unknown values fall back to showing all stores
        StoreListType type = null;
        // This is a linear scan in declaration order, and the first constant whose getValue equals
        // typeValue wins. With no extras, typeValue is 0, which selects whichever constant reports
        // 0, or All if no constant does.
        for (StoreListType candidate : StoreListType.values()) {
            if (candidate.getValue() == typeValue) {
                type = candidate;
                break;
            }
        }
        if (type == null) {
            type = StoreListType.All;
        }

        Fragment fragment = new ShoppingCartStoreListFragment();
        Bundle args = new Bundle();
        args.putSerializable("ShoppingCartStoreListFragment.StoreListType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackNavigation(new StoreListBackListener(this));
        BottomNavigationHelper.INSTANCE.setNavigationVisibility(this, true);
    }
}
