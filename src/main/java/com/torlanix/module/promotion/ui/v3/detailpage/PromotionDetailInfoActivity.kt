/*
 * An activity that sets up the toolbar, title and back navigation, then reads a nested argument
 * bundle from its intent. It picks a discount or reward-point fragment from the PromoInfoType in
 * that bundle and passes it the promotion data. If the type is absent or of another class, a blank
 * Fragment fills content_frame instead.
 */
package com.torlanix.module.promotion.ui.v3.detailpage

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.core.ResourceIds
import app.promotion.LayoutRes
import app.promotion.PromotionStringRes
import app.promotion.ViewIds
import app.promotion.detail.BackClickListener
import app.promotion.detail.DiscountInfoFragment
import app.promotion.detail.RewardInfoFragment
import app.store.DrawerActivity
import app.view.utils.promoinfo.PromoInfoType
import com.torlanix.data.model.promotion.v3.PromotionEngineDetailData

class PromotionDetailInfoActivity : DrawerActivity() {

    private val pageToolbar: Toolbar by lazy { findViewById<Toolbar>(ResourceIds.toolbar) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.promotion_engine_detail_info_activity_layout)
        setSupportActionBar(pageToolbar)
        setActionBarTitle2(resources.getString(PromotionStringRes.strings_promote_promote_activity_infp))
        setBackNavigation(BackClickListener(this))
        // With no extras, an empty Bundle is used, so the lookups below return null instead of
        // failing.
        val argumentProvider = intent.extras?:Bundle()
        val bundle = argumentProvider.getBundle("com.torlanix.base.utils.navigator.argument.provider.PromotionInfoArgumentProvider.RealArgument")
        // Info may be null. It is handed to the chosen fragment as is.
        val info = bundle?.getParcelable<PromotionEngineDetailData>("com.torlanix.promoteinfo.activity.data")
        (bundle?.getSerializable("com.torlanix.promoteinfo.activity.data.infotype") as? PromoInfoType)?.let {
            // The cast uses as?, so a missing value or one of another type goes to the run branch
            // below.
            when(it){
                PromoInfoType.Discount -> {
                    val fragment = DiscountInfoFragment()
                    val discountBundle = Bundle().apply {
                        putParcelable("com.torlanix.module.promotion.ui.v3.detail.discount", info)
                    }
                    fragment.arguments = discountBundle
                    // replace removes any fragment already in content_frame before adding this
                    // one.
                    supportFragmentManager.beginTransaction().replace(ViewIds.content_frame, fragment).commit()
                }
                PromoInfoType.RewardPoint -> {
                    val fragment = RewardInfoFragment()
                    val discountBundle = Bundle().apply {
                        // The reward fragment gets the data under the same key as the discount
                        // fragment.
                        putParcelable("com.torlanix.module.promotion.ui.v3.detail.discount", info)
                    }
                    fragment.arguments = discountBundle
                    supportFragmentManager.beginTransaction().replace(ViewIds.content_frame, fragment).commit()
                }
            }
        } ?: run {
            // This is the fallback when no usable info type was given.
            val fragment = Fragment()
            supportFragmentManager.beginTransaction().replace(ViewIds.content_frame, fragment).commit()
        }
    }

}
