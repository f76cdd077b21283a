/*
 * A RecyclerView adapter that renders the coupon product page as a mixed list: a coupon card
 * block, category rows, small product cards and an empty-state block. Each TypedItem carries its
 * own view type, and onCreateViewHolder uses that type to choose a holder. onBindViewHolder then
 * casts itemData to the model that the holder's class expects. Holders get listener, and product
 * holders get viewTypeForFA, when they are created. So both should be set before the list first
 * lays out. The from string is passed to every coupon holder.
 */
package app.coupon.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.category.tree.item.CategoryWrapper
import app.theme.ThemeColorManager
import app.timer.TickRegistry
import app.salepage.list2.ProductCardAttribute
import app.salepage.list2.SalePage2
import app.home.ui.CouponProductAddToCartAction
import com.app.module.coupon.R
import app.coupon.model.CouponData
import app.coupon.model.CouponData.CouponStatus
import app.coupon.ui.list.AvailableCouponView
import app.coupon.ui.list.CollectedCouponCard
import app.coupon.ui.list.ExchangeCouponView
import app.coupon.ui.list.ExchangedCouponCard
import app.coupon.ui.list.InvalidCouponCard
import app.coupon.ui.list.PointInvalidCouponCard
import app.coupon.ui.list.PreLoadCouponCard
import app.coupon.product.holder.ActionClickListener
import app.coupon.product.holder.BaseViewHolder
import app.coupon.product.holder.CategoryClickListener
import app.coupon.product.holder.CategoryViewHolder
import app.coupon.product.holder.CouponClickListener
import app.coupon.product.holder.CouponViewHolder
import app.coupon.product.holder.ProductItemViewHolder
import app.coupon.product.holder.ProductViewHolder
import app.productcard.ProductCardEntity
import com.app.util.ProductCardUtils
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.category.ui.SmallProductCardComponentView

class CouponProductAdapter(private val from: String) : RecyclerView.Adapter<BaseViewHolder<*>>() {
    /**
     * Replacing or mutating this list does not refresh the RecyclerView; a notify call is needed
     * afterwards.
     */
    var items: ArrayList<TypedItem<*>> = arrayListOf()
    var listener: Listener? = null
    /**
     * This tracking tag is handed to product card holders at creation and set on each card at
     * bind.
     */
    var viewTypeForFA: String = ""

    /**
     * The position values are the ints that getItemViewType returns; any other int falls to the
     * empty-state holder.
     */
    enum class ViewType(val position: Int) {
        COUPON_VIEW(0), CATEGORY(1), PRODUCT(2)
    }

    interface Listener {
        fun onCouponUse(coupon: CouponData)
        fun onCouponClick(coupon: CouponData)
        fun onCategoryClick(category: CategoryWrapper)
        fun onProductClick(salePage: SalePage2, position: Int)
        fun onSeeStoreClick()
    }

    override fun getItemViewType(position: Int): Int {
        // The type comes from the item, so every item must hold a ViewType position, or another
        // int for the empty block.
        return items[position].viewType
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Dispatch goes by holder class, not by view type; an item whose data does not fit its holder
     * throws ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is CouponViewHolder -> {
                val couponViewHolder = holder
                val coupon =
                    items[position].itemData as CouponData
                // Holders are recycled, so the card from an earlier bind is removed before a new
                // one is added.
                if (couponViewHolder.background.childCount > 0) {
                    couponViewHolder.background.removeAllViews()
                }
                // A new card is built on every bind and chosen by status; this when is used as a
                // value with no else, so every CouponStatus needs a branch. Collected and invalid
                // cards send clicks to onCouponUse, and the others send them to onCouponClick.
                val view = when (coupon.status) {
                    CouponStatus.COLLECTED -> {
                        CollectedCouponCard(couponViewHolder.itemView.context).apply {
                            // Each card that counts down gets its own new TickRegistry.
                            countdownManager = TickRegistry()
                            setOnClickCouponListener { clickedCoupon -> couponViewHolder.listener?.onCouponUse(clickedCoupon) }
                            bind(coupon)
                        }
                    }
                    CouponStatus.EXCHANGED -> {
                        ExchangedCouponCard(couponViewHolder.itemView.context).apply {
                            countdownManager = TickRegistry()
                            setOnClickCouponListener { clickedCoupon -> couponViewHolder.listener?.onCouponClick(clickedCoupon) }
                            bind(coupon)
                        }
                    }
                    CouponStatus.AVAILABLE,
                    CouponStatus.FIRST_DOWNLOAD_DEVICE_COLLECTED -> {
                        AvailableCouponView(couponViewHolder.itemView.context).apply {
                            countdownManager = TickRegistry()
                            // The card's own take button is hidden here; the holder's button below
                            // is the page's action control.
                            takeButton.visibility = View.GONE
                            setOnClickCouponListener { clickedCoupon -> couponViewHolder.listener?.onCouponClick(clickedCoupon) }
                            updateState(coupon, false, false)
                        }
                    }
                    CouponStatus.USED,
                    CouponStatus.UNQUALIFIED,
                    CouponStatus.AFTER_USE_TIME, CouponStatus.BEFORE_USE_TIME,
                    CouponStatus.AFTER_COLLECT_TIME, CouponStatus.BEFORE_COLLECT_TIME,
                    CouponStatus.NO_MORE_COUPONS,
                    CouponStatus.FIRST_DOWNLOAD_NOT_QUALIFIED,
                    CouponStatus.COUPON_CANNOT_GET_POINT_INFO,
                    CouponStatus.UNKNOWN -> {
                        InvalidCouponCard(couponViewHolder.itemView.context).apply {
                            goToDetailButton.visibility = View.INVISIBLE
                            setOnClickCouponListener { clickedCoupon -> couponViewHolder.listener?.onCouponUse(clickedCoupon) }
                            bind(coupon)
                        }
                    }
                    CouponStatus.POINT_NOT_ENOUGH -> {
                        PointInvalidCouponCard(couponViewHolder.itemView.context).apply {
                            exchangeButton.visibility = View.GONE
                            setOnClickCouponListener { clickedCoupon -> couponViewHolder.listener?.onCouponClick(clickedCoupon) }
                            bind(coupon)
                        }
                    }
                    CouponStatus.CAN_POINT_EXCHANGE -> {
                        ExchangeCouponView(couponViewHolder.itemView.context).apply {
                            countdownManager = TickRegistry()
                            exchangeButton.visibility = View.GONE
                            setOnClickCouponListener { clickedCoupon -> couponViewHolder.listener?.onCouponClick(clickedCoupon) }
                            bind(coupon)
                        }
                    }
                    // A pre-load status shows a placeholder card that is not bound to the coupon.
                    CouponStatus.PRE_LOAD -> {
                        val couponInvalidCard =
                            PreLoadCouponCard(couponViewHolder.itemView.context)
                        val couponAvailableCard =
                            PreLoadCouponCard(couponViewHolder.itemView.context)
                        couponAvailableCard
                    }
                }
                // Index 0 of the now-empty container, so the card is its only child.
                couponViewHolder.background.addView(view, 0)
                // The button shows only for offline coupons that are COLLECTED or EXCHANGED, and
                // never for the shopping-cart source. For example, an offline USED coupon or an
                // online coupon hides it.
                if ("arg_from_shopping_cart_cytero" == couponViewHolder.sourceName) {
                    couponViewHolder.button.visibility = View.GONE
                } else if (coupon.offline) {
                    when (coupon.status) {
                        CouponStatus.USED -> couponViewHolder.button.visibility = View.GONE
                        CouponStatus.COLLECTED, CouponStatus.EXCHANGED -> couponViewHolder.button.visibility =
                            View.VISIBLE
                        else -> couponViewHolder.button.visibility = View.GONE
                    }
                } else {
                    couponViewHolder.button.visibility = View.GONE
                }
                // Theme and click handler are applied on every bind, even when hidden, so a
                // recycled holder points at the current coupon.
                ThemeColorManager.getInstance().applySecondaryButton(couponViewHolder.button)
                couponViewHolder.button.setOnClickListener(
                    CouponClickListener(
                        couponViewHolder, coupon
                    )
                )
            }
            is CategoryViewHolder -> {
                val categoryViewHolder = holder
                val categoryWrapper =
                    items[position].itemData as CategoryWrapper
                // A null or empty name hides the title instead of showing blank text.
                if (categoryWrapper.category.name == null || categoryWrapper.category.name.isEmpty()) {
                    categoryViewHolder.content.visibility = View.GONE
                } else {
                    categoryViewHolder.content.text = categoryWrapper.category.name
                    categoryViewHolder.content.visibility = View.VISIBLE
                }
                // The count text is written only for a non-zero count, for example 12 formatted
                // into the total product count string; a count of 0 leaves the view as it was.
                if (categoryWrapper.category.count != 0) {
                    categoryViewHolder.countView.text = categoryViewHolder.itemView.context.getString(
                        R.string.coupon_product_total_product_count, categoryWrapper.category.count.toString())
                }
                // The listener is replaced on every bind so it refers to this position's category.
                categoryViewHolder.itemView.setOnClickListener(
                    CategoryClickListener(
                        categoryViewHolder, categoryWrapper
                    )
                )
            }
            is ProductItemViewHolder -> {
                val productItemViewHolder = holder
                val salePage = items[position].itemData as SalePage2
                productItemViewHolder.item = salePage
                // The cast depends on onCreateViewHolder building PRODUCT holders around a
                // SmallProductCardComponentView.
                val productCardView: ProductCardComponentView =
                    productItemViewHolder.itemView as SmallProductCardComponentView
                // Positions change as cards are recycled, so each bind writes the current one.
                ProductCardUtils.bindPosition(productCardView, position)
                productCardView.setTracking(productItemViewHolder.viewTypeForFA)
                productCardView.setup(
                    ProductCardEntity.fromProductCard(salePage, ProductCardAttribute(true, false, "1:1")))
            }
            is ProductViewHolder -> {
                val productViewHolder = holder
                val coupon =
                    items[position].itemData as CouponData
                val context = productViewHolder.itemView.context
                // Only an offline-only coupon (offline true, online false) gets the offline
                // message, image and see-store button; any other coupon gets the no-usable-coupon
                // message with the button hidden.
                if (coupon.offline && !coupon.online) {
                    productViewHolder.titleView.text = context.getString(
                        R.string.coupon_tag_offline)
                    productViewHolder.subtitle.text = context.getString(
                        R.string.coupon_product_go_to_store)
                    productViewHolder.subtitle.visibility = View.VISIBLE
                    productViewHolder.emptyImageView.setImageResource(
                        R.drawable.coupon_product_empty_invalid)
                    productViewHolder.button.visibility = View.VISIBLE
                    productViewHolder.button.text = context.getString(
                        R.string.coupon_product_see_store)
                    productViewHolder.button.setOnClickListener(
                        ActionClickListener(
                            productViewHolder
                        )
                    )
                } else {
                    productViewHolder.titleView.text = context.getString(
                        R.string.coupon_product_no_can_use_coupon)
                    productViewHolder.subtitle.visibility = View.GONE
                    productViewHolder.emptyImageView.setImageResource(
                        R.drawable.coupon_product_empty)
                    productViewHolder.button.visibility = View.GONE
                }
                // The style is primary for COLLECTED and secondary otherwise, and it is applied
                // even when the button is hidden.
                if (coupon.status == CouponStatus.COLLECTED) {
                    ThemeColorManager.getInstance().applyPrimaryButton(productViewHolder.button)
                } else {
                    ThemeColorManager.getInstance().applySecondaryButton(productViewHolder.button)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val holder: BaseViewHolder<*>
        // Coupon holders also get from; any unknown type, including the one for the empty block,
        // gets a ProductViewHolder.
        when (viewType) {
            ViewType.COUPON_VIEW.position ->  //couponBlock
                holder = CouponViewHolder(
                    LayoutInflater.from(
                        parent.context
                    )
                        .inflate(R.layout.coupon_product_coupon_view, parent, false),
                    listener,
                    from
                )
            ViewType.CATEGORY.position -> holder = CategoryViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.coupon_product_category, parent, false),
                listener)
            // Product cards are built in code rather than inflated; viewTypeForFA is read at
            // creation, so changing it later affects only new holders.
            ViewType.PRODUCT.position -> {
                val itemView = SmallProductCardComponentView(parent.context,
                    null,
                    CouponProductAddToCartAction())
                holder = ProductItemViewHolder(itemView, listener, viewTypeForFA)
            }
            else -> {
                //EMPTY
                holder = ProductViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.coupon_product_empty, parent, false),
                    listener
                )
            }
        }
        return holder
    }
}
