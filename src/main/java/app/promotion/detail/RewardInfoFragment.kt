/*
 * Shows the detail page of a reward promotion, built like DiscountInfoFragment: the data comes
 * from the fragment arguments in onCreateView, and onViewCreated fills the views from it. Rules
 * are a list here, with each entry price-parsed and rendered as bullets. The notes fill the
 * qualification view, and the reward point expiration shows expireType as text. Nothing is written
 * when promotionData is null.
 */
package app.promotion.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.promotion.ColorRes
import app.promotion.LayoutRes
import app.promotion.ViewIds
import app.price.PriceFormatHelper
import app.ui.helper.BulletColorfulText
import app.ui.helper.BulletTextBuilder
import app.view.utils.format.DateRangeFormatter
import com.torlanix.data.model.promotion.v3.PromotionEngineDetailData

class RewardInfoFragment : Fragment() {

    var promotionData: PromotionEngineDetailData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the same argument key as DiscountInfoFragment, so both fragments take the same
        // bundle.
        promotionData = arguments?.getParcelable("com.torlanix.module.promotion.ui.v3.detail.discount")
        return inflater.inflate(
            LayoutRes.promotion_engine_detail_info_reward_layout,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val titleView = view.findViewById<TextView>(
            ViewIds.promotion_engine_detail_title
        )
        val timeBetweenView = view.findViewById<TextView>(
            ViewIds.promotion_engine_detail_time_between
        )
        val descView = view.findViewById<TextView>(
            ViewIds.promotion_engine_detail_desc
        )
        val ruleHeadView = view.findViewById<TextView>(
            ViewIds.promotion_engine_detail_rule_head
        )
        val rulesView =
            view.findViewById<TextView>(ViewIds.promotion_engine_detail_rules)
        val qualificationView = view.findViewById<TextView>(
            ViewIds.promotion_engine_detail_qualification
        )
        val rewardPointExpirationView = view.findViewById<TextView>(
            ViewIds.promotion_engine_reward_point_expiration
        )

        promotionData?.let {
            titleView.text = it.Name
            timeBetweenView.text = DateRangeFormatter.formatDateRange(
                view.context,
                promotionData?.StartDateTime?.timeLong ?: 0,
                promotionData?.EndDateTime?.timeLong ?: 0,
                promotionData?.extraDateTimeText ?: "",
                true
            )
            descView.text = it.Description

//            rules
            val ruleList = it.RuleList.map { s ->
                PriceFormatHelper.parseWordingPrice(s)
            }.map { s ->
                BulletColorfulText(s)
            }

            // An empty RuleList hides the rule heading and body together; otherwise both are
            // shown, with the bullet text in black.
            if (ruleList.isNotEmpty()) {
                ruleHeadView.visibility = View.VISIBLE
                rulesView.visibility = View.VISIBLE
                rulesView.text = BulletTextBuilder().buildBulletText(
                    ruleList,
                    resources.getColor(
                        ColorRes.cms_color_black,
                        null
                    ),
                    resources.displayMetrics
                )
            } else {
                ruleHeadView.visibility = View.GONE
                rulesView.visibility = View.GONE
            }

//           notes (multi text)
            qualificationView.text = BulletTextBuilder().buildBulletText(
                it.NoteList.map { n -> BulletColorfulText(n) },
                resources.getColor(ColorRes.cms_color_black, null),
                resources.displayMetrics
            )

            // A null expireType sets the view to an empty string rather than leaving the layout's
            // text.
            rewardPointExpirationView.text = it.expireType ?: ""
        }
    }
}
