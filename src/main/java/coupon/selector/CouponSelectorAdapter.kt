/*
 * Turns a list of CouponListItem into RecyclerView rows, picking a holder by each item's type and
 * binding rows by position. The three coupon holders share one layout, the adapter's Listener and
 * the single TickRegistry held here, which drives their expiry countdowns. The list is swapped
 * from outside by ItemsObserver after a diff has been dispatched.
 */
package coupon.selector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ui.feature.plugin.CouponType
import app.timer.TickRegistry
import app.cart.filter.LayoutIds
import coupon.selector.holder.BaseCouponHolder
import coupon.selector.holder.CyteroHolder
import coupon.selector.holder.GiftCouponHolder
import coupon.selector.holder.PromoCodeHolder
import coupon.selector.holder.ShippingCouponHolder
import coupon.selector.holder.TitleHolder
import app.cart.coupon.CouponListItem

internal class CouponSelectorAdapter(private val listener: Listener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by ItemsObserver; getItemCount and binding read it directly, so it
     * should only change together with matching notify events.
     */
    internal var items: List<CouponListItem> = emptyList()
    val countdownManager = TickRegistry()

    /**
     * Callbacks raised by the holders on click. Coupons are identified by id plus slaveId, and
     * gift coupon details go through onCouponInfoClick with their type.
     */
    interface Listener {
        fun onPromoCodeCancel()
        fun onCyteroToggle(id: Long, slaveId: Long)
        fun onShippingCouponToggle(id: Long, slaveId: Long)
        fun onGiftCouponToggle(id: Long, slaveId: Long)
        fun onCyteroDetail(id: Long, slaveId: Long)
        fun onShippingCouponDetail(id: Long, slaveId: Long)
        fun onCouponInfoClick(id: Long, slaveId: Long, type: CouponType)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    /**
     * Types 1 to 3 inflate the same coupon layout and differ only in holder class. Any type
     * outside 0..4 falls back to a bare View with a holder whose bind does nothing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType values as reported by CouponListItem.type
        return when (viewType) {
            0 ->
                TitleHolder(inflater.inflate(LayoutIds.shoppingcart_coupon_selector_item_title, parent, false))
            1 ->
                CyteroHolder(inflater.inflate(LayoutIds.shoppingcart_coupon_selector_item_coupon, parent, false), listener, countdownManager)
            2 ->
                ShippingCouponHolder(inflater.inflate(LayoutIds.shoppingcart_coupon_selector_item_coupon, parent, false), listener, countdownManager)
            3 ->
                GiftCouponHolder(inflater.inflate(LayoutIds.shoppingcart_coupon_selector_item_coupon, parent, false), listener, countdownManager)
            4 ->
                PromoCodeHolder(inflater.inflate(LayoutIds.shoppingcart_coupon_selector_promo_code, parent, false), listener)
            else -> BaseCouponHolder(View(parent.context))
        }
    }

    /**
     * Every holder created above extends BaseCouponHolder, so the cast holds. Each subclass
     * ignores items of a kind it does not render.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as BaseCouponHolder) {
            bind(items[position])
        }
    }
}
