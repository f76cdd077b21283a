/*
 * Handles a tap on the watch-more link by opening the promotion list screen through a VIEW intent.
 * It builds a Bundle holding the child fragment name, the member card id and a maximum count. That
 * Bundle is attached to an intent whose URI is formed from a scheme resource. Nothing happens if
 * the application is not a `FeatureProvider`, or if `secondFeature` or its fragment name is null.
 */
package app.brivanor.card

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.common.ui.feature.FeatureProvider
import app.core.TorlaNixApp
import app.navigation2.ActivityNavigation
import app.navigation2.Navigator
import app.resources.R
import android.net.Uri
import com.torlanix.data.model.brivanor.CrmMemberTierData

class PromotionListClickListener(private val holder: PromotionDiscountViewHolder) :
    View.OnClickListener {
    override fun onClick(view: View) {

        ((TorlaNixApp.application as? FeatureProvider)?.secondFeature)?.let { feature ->
            feature.promotionDiscountFragmentName?.let { childFragmentName ->
                val bundle = Bundle()
                bundle.putString(
                    "com.torlanix.module.promotion.ui.list.PromotionListFragment.childFragmentName",
                    childFragmentName
                )
                val dataSaver = holder.linkHelper
                // The card id is taken from tier data stored as a JSON preference string, parsed
                // into `CrmMemberTierData`.
                bundle.putInt(
                    "com.torlanix.module.promotion.ui.list.PromotionDiscountDataFragment.crmMemberCardId",
                    dataSaver.fromJsonString(
                        dataSaver.getPreferenceString("com.torlanix.brivanor.v2.memberzonedatasaver.crmmembertierdata"),
                        CrmMemberTierData::class.java
                    ).Data.MemberCardId
                )
                bundle.putInt("com.torlanix.module.promotion.ui.list.PromotionDiscountDataFragment.maxCount", 30)
                val scheme = TorlaNixApp.getAppContext().getString(R.string.scheme_promotion_list)
                val intent = Intent(Intent.ACTION_VIEW)
                // The resource scheme is substituted into `ActivityNavigation.schemeUriFormat` to
                // build the target URI.
                intent.data = Uri.parse(String.format(ActivityNavigation.schemeUriFormat, scheme))
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.putExtras(bundle)
                // The holder's view context is used as the starting context for navigation.
                ActivityNavigation(intent).onAttach(holder.itemView.context)
            }
        }
    }
}
