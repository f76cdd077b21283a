package com.torlanix.module.infomodule.ui.home

import androidx.fragment.app.Fragment
import app.store.FragmentHostActivity
import app.infomodule.recommend.RecommendFragment

class InfoModuleRecommendActivity : FragmentHostActivity() {
    /**
     * Each call returns a new RecommendFragment instance.
     */
    override fun getContentFragment(): Fragment = RecommendFragment()
}
