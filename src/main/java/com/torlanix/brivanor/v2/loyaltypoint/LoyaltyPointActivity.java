package com.torlanix.brivanor.v2.loyaltypoint;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.store.FragmentHostActivity;
import e.a.h.a.date.LoyaltyPointFragment;

/**
 * Hosts the member's loyalty-point list that the member zone's loyalty-point scheme
 * (Navigator.brivaNorLoyaltyPointRoute: the zone's row, shop links) opens.
 */
public class LoyaltyPointActivity extends FragmentHostActivity {

    @Override
    public Fragment getContentFragment() {
        Bundle bundle = getIntent().getExtras();
        LoyaltyPointFragment fragment = new LoyaltyPointFragment();
        fragment.setArguments(bundle == null ? new Bundle() : bundle);
        return fragment;
    }
}
