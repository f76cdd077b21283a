/*
 * Shows the detail page of a discount promotion from a PromotionEngineDetailData passed in the
 * fragment arguments. The data is read in onCreateView. onViewCreated then fills the title, date
 * range, description, rules, discount description, notes and target regions. It hides the rule,
 * discount and region sections when their source is empty. If the arguments or the parcelable are
 * absent, promotionData stays null and every view keeps its layout defaults.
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
import app.promotion.PromotionStringRes
import app.promotion.ViewIds
import app.ui.helper.BulletColorfulText
import app.ui.helper.BulletTextBuilder
import app.price.PriceFormatHelper
import app.view.utils.format.DateRangeFormatter
import com.torlanix.data.model.promotion.v3.PromotionEngineDetailData

class DiscountInfoFragment : Fragment() {

    var promotionData: PromotionEngineDetailData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reads the parcelable under a fixed key; RewardInfoFragment reads the same key, so
        // callers build one bundle shape for both.
        promotionData = arguments?.getParcelable("com.torlanix.module.promotion.ui.v3.detail.discount")
        return inflater.inflate(
            LayoutRes.promotion_engine_detail_info_discount_layout,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are looked up in the inflated discount layout before the data check; they are only
        // written inside the let block below.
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
        val discountDescView = view.findViewById<TextView>(
            ViewIds.promotion_engine_detail_discount_desc
        )
        val notesView =
            view.findViewById<TextView>(ViewIds.promotion_engine_detail_notes)

        promotionData?.let {
            titleView.text = it.Name
            // A missing start or end time falls back to 0, and a missing extra text to an empty
            // string, before formatting.
            timeBetweenView.text = DateRangeFormatter.formatDateRange(
                view.context,
                promotionData?.StartDateTime?.timeLong ?: 0,
                promotionData?.EndDateTime?.timeLong ?: 0,
                promotionData?.extraDateTimeText ?: "",
                true
            )
            descView.text = it.Description

//            rules
            if (promotionData?.Rule?.isNotEmpty() == true) {
                ruleHeadView.visibility = View.VISIBLE
                rulesView.visibility = View.VISIBLE
                rulesView.text = PriceFormatHelper.parseWordingPrice(promotionData?.Rule ?: "")
            } else {
                ruleHeadView.visibility = View.GONE
                rulesView.visibility = View.GONE
            }

//           discount description(may be empty)
            val description = it.DiscountDescription
            if (description.isEmpty()) {
                discountDescView.visibility = View.GONE
            } else {
                discountDescView.visibility = View.VISIBLE
                // The localized calculation label is put in front of the price-parsed description
                // text.
                discountDescView.text = "${resources.getString(
                    PromotionStringRes.promotion_discount_calculation_description
                )}" + PriceFormatHelper.parseWordingPrice(description)
            }

//           notes (multi text)
            notesView.text = BulletTextBuilder().buildBulletText(
                it.NoteList.map { n -> BulletColorfulText(n) },
                resources.getColor(ColorRes.cms_color_black, null),
                resources.displayMetrics
            )

//            region
            val region = promotionData?.targetRegionList
            val regionHeadView = view.findViewById<TextView>(
                ViewIds.promotion_engine_detail_region_head
            )
            val regionDescView = view.findViewById<TextView>(
                ViewIds.promotion_engine_detail_region_desc
            )
            // Inside this lambda, it is each region entry, not the promotion; a null list becomes
            // empty, which hides both region views.
            val regionList = region?.map { BulletColorfulText(it) } ?: emptyList()
            if (regionList.isEmpty()) {
                regionHeadView.visibility = View.GONE
                regionDescView.visibility = View.GONE
            } else {
                regionHeadView.visibility = View.VISIBLE
                regionDescView.visibility = View.VISIBLE
                regionDescView.text = BulletTextBuilder().buildBulletText(
                    regionList,
                    resources.getColor(ColorRes.cms_color_black, null),
                    resources.displayMetrics
                )
            }
        }
    }
}
