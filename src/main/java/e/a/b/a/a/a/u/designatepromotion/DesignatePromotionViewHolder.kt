/*
 * Binds the list of designated payment promotions. With more than two entries it shows a title
 * with the count, an expand icon and a list that a tap on the row opens or closes. With two or
 * fewer it shows every entry with no title, icon or tap action. The expanded state lives in the
 * bound wrapper, so after rebinding, the list comes back open or closed as before.
 * ExpandClickListener and ExpandTransitionListener call back into this holder's collapse, expand,
 * rotateExpandIcon and isAnimating.
 */
package e.a.b.a.a.a.u.designatepromotion

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import app.util.StringUtils.bindView
import app.module.api.config.ItemAmountProvider
import app.cart.filter.StringRes2
import app.cart.filter.ViewIds
import app.shoppingcart.checkout.view.BaseItemAdapter
import app.shoppingcart.checkout.view.ShoppingCartAdapter

class DesignatePromotionViewHolder(
    itemView: View,
    internal val listener: ShoppingCartAdapter.ShoppingCartListener
) : BaseItemAdapter.BaseItemViewHolder<ItemAmountProvider>(itemView) {

    private val titleView by bindView<View>(itemView, ViewIds.designate_promotion_expandable_title)
    private val expandIcon by bindView<View>(itemView, ViewIds.expandable_icon)
    private val listContainer by bindView<View>(itemView, ViewIds.designate_promotion_list_container)

    val context = itemView.context

    /**
     * ExpandTransitionListener sets this true when the expand transition starts and false when it
     * ends.
     */
    var isAnimating = false

    private val expandIconView get() = expandIcon as TextView
    private val titleTextView get() = titleView as TextView
    val listContainerView get() = listContainer as LinearLayout

    /**
     * Kept so expand, collapse and the click listener can read and write the expanded flag of the
     * wrapper now bound.
     */
    var currentWrapper: DesignatePaymentPromotionWrapper? = null

    override fun bindItem(item: ItemAmountProvider) {
        val promotionWrapper = item as DesignatePaymentPromotionWrapper
        currentWrapper = promotionWrapper
        // Clears the views from an earlier bind so entries are not added twice.
        listContainerView.removeAllViews()
        // With three entries, for example, the title is formatted with "3" and the list starts
        // closed unless the wrapper says expanded.
        if (promotionWrapper.items.size > 2) {
            val list = promotionWrapper.items
            titleTextView.visibility = View.VISIBLE
            expandIconView.visibility = View.VISIBLE
            titleTextView.text = context.getString(
                StringRes2.shoppingcart_designate_promotion_number_hint,
                list.size.toString()
            )
            // Item views must be added before expand or collapse, since both only change the
            // visibility of existing children.
            list.forEach { listContainerView.addView(createPromotionItemView(it)) }
            itemView.setOnClickListener(ExpandClickListener(holder = this))
            if (currentWrapper?.isExpanded == true) {
                expand()
            } else {
                collapse()
            }
        } else {
            // Two or fewer items are always shown, with no title or icon and any earlier click
            // listener cleared.
            itemView.setOnClickListener(null)
            val list = promotionWrapper.items
            titleTextView.visibility = View.GONE
            expandIconView.visibility = View.GONE
            list.forEach { listContainerView.addView(createPromotionItemView(it)) }
        }
    }

    /**
     * Turns the icon back to 0 degrees, clears the stored flag and hides every entry; the title
     * and icon stay visible.
     */
    fun collapse() {
        rotateExpandIcon(0f)
        currentWrapper?.isExpanded = false
        listContainerView.children.forEach {
            it.visibility = View.GONE
        }
    }

    /**
     * Shows every entry but neither sets the expanded flag nor turns the icon; ExpandClickListener
     * does both before calling this.
     */
    fun expand() {
        listContainerView.children.forEach {
            it.visibility = View.VISIBLE
        }
    }

    /**
     * Each item's detail button reports its own promotionId to the cart listener through
     * onQuantityChanged.
     */
    private fun createPromotionItemView(promotion: CreditCardPromotionItemWrapper): PromotionItemView {
        return PromotionItemView(context).apply {
            setData(promotion)
            setOnDetailClickListener {
                listener.onQuantityChanged(promotion.promotionId)
            }
        }
    }

    /**
     * Rotation is absolute, so 180f points the icon one way and 0f returns it, each over 250 ms.
     */
    fun rotateExpandIcon(target: Float) {
        expandIconView.animate()
            .rotation(target)
            .setDuration(250)
            .start()
    }

}
