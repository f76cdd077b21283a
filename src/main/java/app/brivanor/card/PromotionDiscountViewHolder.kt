/*
 * Binds a list card that shows one currently running member promotion. `bind` filters the
 * promotion list down to the ones whose time window contains the current moment. It shows the
 * first of them, and if more than one remain it also shows a watch-more link that opens the full
 * list. If none remain, the row collapses to zero size. Recycled holders get both their visibility
 * and their layout params reset on every bind. If `discount` or its `data` is null, the view is
 * left exactly as the previous bind left it.
 */
package app.brivanor.card

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.base.core.ext.setClickListener
import app.ui.viewholder.BaseViewHolder
import app.core.R
import app.zenmetix.BrivanorDataSaver
import e.a.h.a.model.PromotionDiscountHolder
import app.navigation2.Navigator
import com.torlanix.data.model.promotion.discount.PromotionDiscountItem

class PromotionDiscountViewHolder(itemView: View) : BaseViewHolder<PromotionDiscountHolder>(itemView) {
    /**
     * Views are looked up once, on first access, and cast to their concrete widget types.
     */
    val promotionContent by lazy {
        itemView.findViewById<View>(R.id.member_level_exclusive_promotion_content) as TextView
    }
    val watchMoreText by lazy {
        itemView.findViewById<View>(R.id.member_level_exclusive_promotion_watch_more) as TextView
    }
    /**
     * Exposed so `PromotionListClickListener` can read saved preference data through it.
     */
    val linkHelper by lazy {
        BrivanorDataSaver()
    }
    val watchMoreGroup by lazy {
        itemView.findViewById<View>(R.id.member_level_exclusive_promotion_group_watch_more) as Group
    }

    val contentGroup by lazy {
        itemView.findViewById<View>(R.id.member_level_exclusive_promotion_group_content) as Group
    }

    override fun bind(element: PromotionDiscountHolder, position: Int) {
        // OR-ing in the underline flag keeps the other paint flags, so repeating it on each bind
        // changes nothing further.
        watchMoreText.paintFlags = watchMoreText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        element.discount?.data?.let {
            // keep only promotions that are running right now
            val validPromotionList = it.promotionList.filter { item ->
                item.endDateTime.timeLong > System.currentTimeMillis() && item.startDateTime.timeLong < System.currentTimeMillis()
            }
            val promotionListSize = validPromotionList.size
            when {
                validPromotionList.isEmpty() -> {
                    hideItem()
                }
                promotionListSize == 1 -> {
                    showItem()
                    // The first running item in the list's own order is shown. Any others are
                    // reached only through the watch-more link.
                    bindPromotion(validPromotionList.first())
                    watchMoreGroup.visibility = View.GONE
                }
                promotionListSize > 1 -> {
                    showItem()
                    bindPromotion(validPromotionList.first())
                    watchMoreGroup.visibility = View.VISIBLE
                    // The listener gets this holder so it can use `linkHelper` and `itemView` when
                    // tapped.
                    watchMoreGroup.setClickListener(PromotionListClickListener(this@PromotionDiscountViewHolder))
                }
                else -> {
                    hideItem()
                }
            }
        }
    }

    fun hideItem() {
        // GONE alone would leave layout params from an earlier bind. The 0x0 params make the row
        // take no space in the RecyclerView.
        itemView.visibility = View.GONE
        itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
    }

    fun bindPromotion(promotion: PromotionDiscountItem) {
        promotionContent.text = promotion.name
        // The click listener is replaced on every bind, so a tap always opens the promotion bound
        // last. `isPromotionEngine` chooses which navigator entry is used.
        contentGroup.setClickListener {
            if (promotion.isPromotionEngine) {
                Navigator.openNewPromotion(itemView.context, promotion.promotionId, false)
            } else {
                Navigator.openPromotion(itemView.context, promotion.promotionId, false)
            }
        }
    }

    fun showItem() {
        itemView.visibility = View.VISIBLE
        // Restores full width and content height after a possible earlier `hideItem` on this
        // recycled view.
        itemView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
