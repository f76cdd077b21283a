package com.torlanix.module.infomodule.ui.home

import androidx.fragment.app.Fragment
import app.store.FragmentHostActivity
import app.main.module.infomodule.ui.recommend.RecommendFragment

class InfoModuleRecommendActivity : FragmentHostActivity() {
    /**
     * Each read of this getter returns a new RecommendFragment instance.
     */
    override val contentFragment: Fragment
        get() = RecommendFragment()
}
