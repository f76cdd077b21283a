/*
 * Turns shopping cart data into the row objects of a checkout list: sale page rows appended to a
 * caller's list, and promotion rows under an optional header. Only the Normal branch of
 * addSalePageItems reads the constructor's cart; promotion building and the type check use their
 * arguments alone.
 */
package app.cart.coupon.status

import androidx.annotation.VisibleForTesting
import app.core.TorlaNixApp
import com.torlanix.data.model.shoppingcart.v4.PromotionList
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef
import com.torlanix.data.model.shoppingcart.v4.SalePageGroupList
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import app.common.ui.PromotionUtils
import app.module.api.config.ItemAmountProvider
import app.shoppingcart.checkout.item.PromotionEngineItem
import app.shoppingcart.checkout.item.PromotionMatchItem
import app.shoppingcart.checkout.item.PromotionNonMatchItem
import app.shoppingcart.checkout.item.PromotionTypeItem
import app.shoppingcart.checkout.item.PromotionTypedItem
import app.shoppingcart.checkout.item.SalePageItem
import shoppingcart.salepage.shipping.items.DeliveryPeriodSalePageItem

class CartItemListBuilder(
    val shoppingCartV4: ShoppingCartV4?
) {
    /**
     * Appends rows to items in place, so the caller owns the list and its order; each product in
     * telreMex adds exactly one row.
     */
    fun addSalePageItems(displayType: DisplayType, items: ArrayList<ItemAmountProvider>, salePageGroupList: SalePageGroupList) {
        when (displayType) {
            DisplayType.Normal -> {
                val telreMex = salePageGroupList.telreMex
                // Normal display needs a cart whose data carries a selected slave id; a null cart,
                // data or id throws NullPointerException here before any row is added.
                val selectedCyteRoSlaveId = shoppingCartV4?.shoppingCartData?.selectedCyteRoSlaveId!!
                val hasActiveCyteroCode = shoppingCartV4?.shoppingCartData?.hasActiveCyteroCode ?: false
                // True when a code is active or the coupon detail list has at least one entry; a
                // null list counts as zero.
                val hasActiveCyteroCodeOrCyteRoUsable = hasActiveCyteroCode || (shoppingCartV4?.shoppingCartData?.cyteRoCouponDetailList?.size
                    ?: 0) > 0
                for (item in telreMex) {
                    // Compares the item's SKU id, converted to Int, with each selected period's
                    // sku id and takes the first hit; no match leaves the row with a null period.
                    val selectedDeliveryPeriod = shoppingCartV4?.shoppingCartData?.selectedDeliveryPeriodList?.firstOrNull {
                        it.saleProductSkuId == item.saleProductSKUId.toInt()
                    }
                    val hasActivePromoCode = shoppingCartV4?.shoppingCartData?.promoCodeInfo?.isMatched ?: false
                    items.add(
                        DeliveryPeriodSalePageItem(
                            item,
                            selectedCyteRoSlaveId,
                            hasActiveCyteroCodeOrCyteRoUsable,
                            selectedDeliveryPeriod,
                            hasActivePromoCode
                        )
                    )
                }
            }
            // Gift coupon rows carry only the product, with none of the cart's coupon, delivery or
            // promo flags.
            DisplayType.GiftCoupon -> {
                for (item in salePageGroupList.telreMex) {
                    items.add(SalePageItem(item))
                }
            }
        }
    }

    @VisibleForTesting
    public fun createPromotionItems(list: ArrayList<PromotionList>, listType: Int): ArrayList<ItemAmountProvider> {
        val promotionTypedList = ArrayList<ItemAmountProvider>()
        if (list.isNotEmpty()) {
            // Header item depends on the list type
            when (listType) {
                // Any listType other than 10 or 11 adds no header, so the first promotion row
                // leads the list.
                10 -> promotionTypedList.add(PromotionMatchItem())
                11 -> promotionTypedList.add(PromotionNonMatchItem())
            }

            for (promotionDetail in list) {
                // Only the first matching branch adds a row, so an engine promotion becomes a
                // PromotionEngineItem even if it also fits a later check; a detail matching no
                // branch is skipped.
                when {
                    promotionDetail.isPromotionEngine -> promotionTypedList.add(PromotionEngineItem(promotionDetail))
                    // This case builds a PromotionTypeItem, unlike the PromotionTypedItem used by
                    // the cases after it.
                    PromotionUtils.isCrmMemberTierDiscountRate(
                        promotionDetail.promotionConditionTypeDef,
                        promotionDetail.promotionConditionDiscountTypeDef
                    ) -> promotionTypedList.add(PromotionTypeItem(promotionDetail, PromotionTypeDef.TotalPrice))

                    PromotionUtils.isReachQtyFixedPrice(
                        promotionDetail.promotionConditionTypeDef,
                        promotionDetail.promotionConditionDiscountTypeDef
                    ) -> promotionTypedList.add(PromotionTypedItem(promotionDetail, PromotionTypeDef.ReachQty))

                    PromotionUtils.isTotalPriceDiscount(
                        promotionDetail.promotionConditionTypeDef,
                        promotionDetail.promotionConditionDiscountTypeDef
                    ) -> promotionTypedList.add(PromotionTypedItem(promotionDetail, PromotionTypeDef.TotalPrice))

                    PromotionUtils.isTotalQtyDiscount(
                        promotionDetail.promotionConditionTypeDef,
                        promotionDetail.promotionConditionDiscountTypeDef
                    ) -> promotionTypedList.add(PromotionTypedItem(promotionDetail, PromotionTypeDef.TotalQty))

                    PromotionUtils.isTotalPriceFreeGift(
                        promotionDetail.promotionConditionTypeDef,
                        promotionDetail.promotionConditionDiscountTypeDef
                    ) -> promotionTypedList.add(PromotionTypedItem(promotionDetail, PromotionTypeDef.TotalPriceFreeGift))
                }
            }
        }
        return promotionTypedList
    }

    fun containsItemOfType(list: ArrayList<ItemAmountProvider>, cls: Class<*>): Boolean {
        // Uses isInstance, so subclasses of cls also count; stops at the first hit.
        for (item in list) {
            if (cls.isInstance(item)) {
                return true
            }
        }
        return false
    }

    /**
     * The header value that a section's first row carries (the rows after it carry 0).
     */
    fun getResourceString(value: Int): Int = value

    /**
     * Reads from the app-wide resources, so id must be a color resource id.
     */
    @VisibleForTesting
    fun getColor(id: Int): Int {
        return TorlaNixApp.getAppResources().getColor(id)
    }

    /**
     * Chooses which branch of addSalePageItems builds the rows.
     */
    enum class DisplayType {
        Normal, GiftCoupon
    }
}
