/*
 * Hosts a single ranking fragment: the shared host activity asks getContentFragment for the screen
 * content.
 */
package com.torlanix.module.hotsale

import androidx.fragment.app.Fragment
import app.store.FragmentHostActivity
import app.favorite.hotsale.HotSaleRankingFragment

class HotSaleRankingActivity : FragmentHostActivity() {
    /**
     * Each call builds a new HotSaleRankingFragment.
     */
    override fun getContentFragment(): Fragment = HotSaleRankingFragment()
}
