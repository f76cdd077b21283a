package com.torlanix.module.promotion.ui.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.promotion.list.PromotionDiscountFragment;
import app.store.FragmentHostActivity;

/**
 * Hosts the promotion list with its tabs that the promotion list scheme (Navigator.promotionListRoute,
 * the sidebar, shop links, the member card's list) opens; the list reads its page size and member card
 * from the intent's extras.
 */
public class PromotionListActivity extends FragmentHostActivity {

    @Override
    public Fragment getContentFragment() {
        Bundle bundle = getIntent().getExtras();
        PromotionDiscountFragment fragment = new PromotionDiscountFragment();
        fragment.setArguments(bundle == null ? new Bundle() : bundle);
        return fragment;
    }
}
