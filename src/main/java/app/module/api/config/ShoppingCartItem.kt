/*
 * Base for a cart line, wrapping a TelreMex sale page together with a cart id, delivery type and
 * presale flag. The final getters forward to salePage on each read, so they follow whatever that
 * object holds. Open members default to null or false, and the setters do nothing. Subclasses
 * therefore opt in to promotions, gifts, selection, delivery periods and quantity changes, and
 * they must also supply minQuantity.
 */
package app.module.api.config

import com.torlanix.data.model.shoppingcart.v4.SalePageGiftList
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import com.torlanix.data.model.shoppingcart.v4.SalePagePromotionList
import com.torlanix.data.model.shoppingcart.v4.SelectedDeliveryPeriod
import java.math.BigDecimal

abstract class ShoppingCartItem(
    val salePage: TelreMex,
    val shoppingCartId: Long,
    override val deliveryType: Int,
    val isPresale: Boolean = false
) : ItemAmountProvider {
    open val promotions: List<SalePagePromotionList>?
        get() = null
    open val gifts: List<SalePageGiftList>?
        get() = null

    open val appOnlyPromotion: Boolean?
        get() = null
    var isSelected = false
    /**
     * Stays null until something assigns it, whereas isSelected starts as false.
     */
    var isGiftMode: Boolean? = null
    open fun setQuantity(quantity: Int) {}

    open val isSelectable: Boolean get() = false

    open val isDeliveryPeriodRequired: Boolean get() = false

    open val isFlagged: Boolean get() = false

    open fun getDeliveryPeriod(): SelectedDeliveryPeriod? {
        return null
    }

    open fun setDeliveryPeriod(deliveryPeriod: SelectedDeliveryPeriod) {
        // For base class, do nothing by default
    }

    val isPointsPayPair get() = salePage.isPointsPayPair

    /**
     * With no pointsPayPair, these getters fall back to 0, BigDecimal.ZERO and 0 rather than
     * reading the pair.
     */
    val pointsPairPoints get() = if (salePage.pointsPayPair != null) salePage.pointsPayPair.pairsPoints else 0

    val pointsPairPrice get() = if (salePage.pointsPayPair != null) salePage.pointsPayPair.pairsPrice else BigDecimal.ZERO

    val pointsPayId get() = if (salePage.pointsPayPair != null) salePage.pointsPayPair.pointsPayId else 0

    val qty: Int get() = salePage.qty

    val title get() = salePage.title

    val skuPropertyDisplay get() = salePage.skuPropertyDisplay

    val qtyLimit: Int get() = salePage.qtyLimit

    val totalPayment get() = salePage.totalPayment

    val totalDiscount get() = salePage.totalDiscount

    val salePageId: Int get() = salePage.salePageId

    val salePageGroupSeq: Int get() = salePage.salePageGroupSeq

    val saleProductSKUId: Int get() = salePage.saleProductSKUId


}
