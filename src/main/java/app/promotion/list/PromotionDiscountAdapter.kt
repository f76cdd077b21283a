/*
 * RecyclerView adapter that binds promotion discount items into one row layout. onCreateViewHolder
 * always creates a PromotionDiscountItemViewHolder and hands it the listener set at that moment.
 * onBindViewHolder fills the row only for PromotionDiscountSaleItemWrapper items. It sets header
 * visibility, builds a tag list, formats the date range, adds up to three thumbnails and attaches
 * two click listeners. items is public and mutable, and only clearItems notifies the adapter of
 * changes.
 */
package app.promotion.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.view.utils.format.DateRangeFormatter
import app.ui.helper.ImageLoader
import app.theme.UiHelper
import app.promotion.LayoutRes
import app.promotion.PromotionStringRes
import promotion.discount.model.PromotionDiscountItem2
import promotion.discount.model.PromotionDiscountSaleItemWrapper
import promotion.discount.viewholder.PromotionDiscountBaseViewHolder
import promotion.discount.viewholder.PromotionDiscountClickListener
import promotion.discount.viewholder.PromotionDiscountItemViewHolder
import com.torlanix.data.model.promotion.helper.PromotionDiscountUtils
import unnamed.PromotionItemClickListener

class PromotionDiscountAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        /** The header link of a discount row; by default it does nothing. */
        fun onClickDiscountTypeListener(promotionId: Int) {}
    }

    var items: MutableList<PromotionDiscountItem2> = mutableListOf()
    /**
     * This is read only in onCreateViewHolder, so holders that already exist keep the listener
     * they were created with.
     */
    var listener: Listener? = null

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts hold for holders made by onCreateViewHolder, which creates only
        // PromotionDiscountItemViewHolder.
        val promotionbaseviewholder = holder as PromotionDiscountBaseViewHolder
        val promotionDiscountItem = items[position]
        (promotionbaseviewholder as PromotionDiscountItemViewHolder).apply {
            // Items of any other type get no binding here.
            if (promotionDiscountItem is PromotionDiscountSaleItemWrapper) {
                val promotionDiscountSaleItemWrapper = promotionDiscountItem as PromotionDiscountSaleItemWrapper
                // A null or empty topBlockText hides all four header views; both branches set
                // visibility because rows are recycled.
                if (promotionDiscountSaleItemWrapper.topBlockText?.isNotEmpty() == true) {
                    headerDividerView.visibility = View.VISIBLE
                    headerButtonView.visibility = View.VISIBLE
                    headerTitleView.visibility = View.VISIBLE
                    headerIcon.visibility = View.VISIBLE
                    headerTitleView.text = promotionDiscountSaleItemWrapper.topBlockText
                    headerButtonView.text = promotionDiscountSaleItemWrapper.topBlockLinkText
                    headerButtonView.setOnClickListener(
                        PromotionDiscountClickListener(
                            this,
                            promotionDiscountSaleItemWrapper
                        )
                    )
                } else {
                    headerDividerView.visibility = View.GONE
                    headerButtonView.visibility = View.GONE
                    headerTitleView.visibility = View.GONE
                    headerIcon.visibility = View.GONE
                }
                // Cleared on every bind so that a recycled row does not keep the thumbnails of an
                // earlier item.
                imgLayout.removeAllViews()
                titleView.text = promotionDiscountSaleItemWrapper.title
                // Tag order: the top label, then each entry of promotionLabelList, then at most
                // one time-based tag.
                val tagList: MutableList<String> = mutableListOf()
                promotionDiscountSaleItemWrapper.promotionTopLabel?.let {
                    tagList.add(it)
                }
                for (label in promotionDiscountSaleItemWrapper.promotionLabelList) {
                    tagList.add(label)
                }
                val endTimeMilliseconds = promotionDiscountSaleItemWrapper.endTimeMilliseconds
                // Both time checks use the holder's createdTimeMillis as reference. When the end
                // check is true the start check is skipped, so an item can never get both the
                // coming-to-end and the newest tag.
                if (PromotionDiscountUtils.isEndTimeLessThan24hours(this.createdTimeMillis, endTimeMilliseconds)) {
                    tagList.add(itemView.context.getString(PromotionStringRes.promotion_discount_coming_to_end_tag))
                } else {
                    val startTimeMilliseconds = promotionDiscountSaleItemWrapper.startTimeMilliseconds
                    if (PromotionDiscountUtils.isStartTimeLessThan24hours(this.createdTimeMillis, startTimeMilliseconds)) {
                        tagList.add(itemView.context.getString(PromotionStringRes.promotion_discount_newest_tag))
                    }
                }
                // With no top label, no list labels and no time tag, the tag view is hidden
                // instead of shown empty.
                if (tagList.isEmpty()) {
                    tagView.visibility = View.GONE
                } else {
                    tagView.visibility = View.VISIBLE
                    tagView.setTags(tagList)
                }
                startEndTimeView.text = DateRangeFormatter.formatDateRange(
                    itemView.context,
                    promotionDiscountSaleItemWrapper.startTimeMilliseconds,
                    promotionDiscountSaleItemWrapper.endTimeMilliseconds,
                    promotionDiscountSaleItemWrapper.extraDateTimeText,
                    false
                )
                // An empty list hides the image strip; imgLayout was already cleared above.
                if (promotionDiscountSaleItemWrapper.promotionDiscountTelreMex.isEmpty()) {
                    imgLayout.visibility = View.GONE
                } else {
                    imgLayout.visibility = View.VISIBLE
                    var promotionSalePages =
                        promotionDiscountSaleItemWrapper.promotionDiscountTelreMex.size
                    // The thumbnail count is capped at three: a size of 5 gives 3 images, while
                    // sizes 1 to 3 are used as they are.
                    if (promotionSalePages >= 4) {
                        promotionSalePages = 3
                    }
                    for (index in 0 until promotionSalePages) {
                        val imageView = ImageView(itemView.context)
                        // Each thumbnail is 92dp square with a 10dp right margin, converted to
                        // pixels with the holder's displayMetrics.
                        val imageWidth =
                            UiHelper.dpToPx(92f, this.displayMetrics)
                        val imageHeight =
                            UiHelper.dpToPx(92f, this.displayMetrics)
                        val rightGap =
                            UiHelper.dpToPx(10f, this.displayMetrics)
                        val layoutParams =
                            LinearLayout.LayoutParams(imageWidth, imageHeight)
                        layoutParams.rightMargin = rightGap
                        // The image URL is salePageImageUrl joined unchanged after the "https:"
                        // prefix.
                        ImageLoader.getInstance(itemView.context).loadImage(
                            "https:" + promotionDiscountSaleItemWrapper.promotionDiscountTelreMex[index].salePageImageUrl,
                            imageView
                        )
                        imgLayout.addView(imageView, layoutParams)
                    }
                }
                // The two listeners differ only in their first argument, 0 for navigateLayout and
                // 1 for imgLayout.
                navigateLayout.setOnClickListener(
                    PromotionItemClickListener(
                        0,
                        this,
                        promotionDiscountItem
                    )
                )
                imgLayout.setOnClickListener(
                    PromotionItemClickListener(
                        1,
                        this,
                        promotionDiscountItem
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return PromotionDiscountItemViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                LayoutRes.promotion_discount_list_item,
                viewGroup,
                false
            ), this.listener
        )
    }
}
