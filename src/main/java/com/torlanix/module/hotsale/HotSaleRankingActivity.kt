package com.torlanix.module.hotsale

import androidx.fragment.app.Fragment
import app.store.FragmentHostActivity
import app.favorite.hotsale.HotSaleRankingFragment

class HotSaleRankingActivity : FragmentHostActivity() {
    /**
     * A getter rather than a stored value, so each read builds a new HotSaleRankingFragment.
     */
    override val contentFragment: Fragment
        get() = HotSaleRankingFragment()
}
