/*
 * Pages through CMS promotions in a ViewPager, repeating them when there is more than one. Each
 * page is inflated on demand and shows a title, an optional tag, a date range and an image. The
 * page view is added to the container and also returned as the page key. A click reports tracking
 * through the listener and then opens the promotion taken from viewModel's activity data at the
 * same index.
 */
package app.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import app.cms.CmsAdapter
import app.cms.CmsAdapterHelper
import app.cms.item.ActivityBItem
import app.core.R
import app.theme.ThemeColorManager
import app.ui.custom.ItemCountProvider
import app.ui.helper.ImageLoader
import app.view.utils.format.DateRangeFormatter
import com.torlanix.data.model.cms.model.data.CmsPromotion
import com.torlanix.data.model.promotion.helper.PromotionDiscountUtils

class PromotionPagerAdapter(
    val onCmsPromotionClickListener: CmsAdapter.PromotionListener
) : PagerAdapter(), ItemCountProvider {

    var viewModel: ActivityBItem? = null

    val promotions: MutableList<CmsPromotion> = mutableListOf()

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key returned by instantiateItem is the page view itself, so it can be cast back and
        // removed directly.
        container.removeView(`object` as View)
    }

    override fun getItemCount(): Int {
        return promotions.size
    }

    override fun getCount(): Int {
        // a large page count lets more than one promotion page around endlessly
        return if (itemCount > 1) 30000 else itemCount
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.cms_promotion_item, container, false)
        // Maps the virtual position onto the real list. For example, with 3 promotions, position 7
        // gives index 1. An empty list yields a count of 0, so this method is never reached with
        // itemCount 0.
        val index = position % itemCount
        val promo = promotions[index]
        // Tag precedence is an explicit tag first, then the ending-soon text, then the newest
        // text. When none applies, the tag is empty and hidden.
        var tag: CharSequence? = if (promo.tag.isNotEmpty()) {
            promo.tag
        } else if (PromotionDiscountUtils.isEndTimeLessThan24hours(System.currentTimeMillis(), promo.endTime)) {
            view.context.getString(R.string.promotion_discount_coming_to_end_tag)
        } else if (PromotionDiscountUtils.isStartTimeLessThan24hours(System.currentTimeMillis(), promo.startTime)) {
            view.context.getString(R.string.promotion_discount_newest_tag)
        } else {
            ""
        }

        view.findViewById<TextView>(R.id.cmsPromotionTitle).text = promo.name
        if (tag.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.cmsPromotionTag).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.cmsPromotionTag).text = tag
            ThemeColorManager.getInstance().applyGeneralTag(view.findViewById<TextView?>(R.id.cmsPromotionTag))
        }
        view.findViewById<TextView>(R.id.cmsPromotionDate).text = DateRangeFormatter.formatDateRange(
            view.context,
            promo.startTime,
            promo.endTime,
            promo.extraDateTimeText,
            false
        )
        view.findViewById<ImageView>(R.id.cmsPromotionProductImage).run {
            if (promo.imageUrl.isEmpty()) {
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cms_nodata))
            } else {
                // Only the scheme is prepended, so imageUrl is used as a URL that begins with
                // "//".
                ImageLoader.getInstance(context).loadImage("https:${promo.imageUrl}", this)
            }
        }

        // Requires the listener to be a CmsPromotionActionHandler and viewModel to be non-null
        // when a click happens; otherwise the cast or the !! throws.
        view.setOnClickListener {
            (onCmsPromotionClickListener as CmsAdapter.CmsPromotionActionHandler).trackClick(
                viewModel!!.activityData.cmsPromotionList[index],
                view.context.getString(R.string.fa_cms_activity002)
            )
            CmsAdapterHelper.openPromotion(viewModel!!.activityData.cmsPromotionList[index])
        }
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
