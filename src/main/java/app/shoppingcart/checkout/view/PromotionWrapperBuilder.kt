/*
 * Builds the ordered checkout list for the cart screen when a promotion response arrives. Cart
 * data is read from the helper's shoppingCartV4, while the response supplies reward-point
 * promotions and per-SKU promotion flags. Each section (temperature groups, special sale-page
 * groups, shipping selections, promotions, the coupon block, reward-point promotions, shipping
 * hints and the loyalty row) is appended to one local list, so the order of the blocks in invoke
 * is the display order. Flags are then set on matching cart items, the presenter's repository list
 * is replaced and the view refreshed. Last, the progress view is hidden and the
 * purchase-extra-amount hint may be shown.
 */
package app.shoppingcart.checkout.view

import app.shoppingcart.R
import app.cart.coupon.status.CartItemListBuilder
import app.cart.coupon.status.CouponUsableChecker
import app.module.api.config.ItemAmountProvider
import app.module.api.config.ShoppingCartItem
import app.price.PriceFormatHelper
import app.theme.UiHelper
import app.shoppingcart.checkout.item.FreezerItem
import app.shoppingcart.checkout.item.LoyaltyPointItem
import app.shoppingcart.checkout.item.RefrigeratorItem
import app.shoppingcart.checkout.item.SalePageShippingItem
import app.shoppingcart.checkout.item.ShippingHintItem
import app.shoppingcart.rewardpoint.promotion.PromotionSpacerItem
import app.shoppingcart.rewardpoint.promotion.RewardPointPromotionWrapper
import shoppingcart.salepage.shipping.items.GiftSalePageItem
import shoppingcart.salepage.shipping.items.PlainSalePageItem
import shoppingcart.salepage.shipping.items.PromotionSalePageItem
import shoppingcart.salepage.shipping.items.QtyEditableSalePageItem
import shoppingcart.salepage.shipping.items.ShippingAreaDisplayItem
import shoppingcart.salepage.shipping.items.ShippingTypeItem
import shoppingcart.salepage.shipping.items.StandardSalePageItem
import e.a.b.a.a.a.u.couponblock.CouponBlockWrapper
import e.a.b.a.a.a.u.couponblock.usage.CouponUsageWrapper
import e.a.b.a.a.a.u.couponblock.usage.UsageCouponType
import e.a.b.a.a.a.u.designatepromotion.CreditCardPromotionItemWrapper
import e.a.b.a.a.a.u.designatepromotion.DesignatePaymentPromotionWrapper
import cytero.CyteRoUtils
import e.a.shipping.ShippingType
import app.util.StringUtils
import com.torlanix.data.model.cytero.ShippingCouponDiscountType
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionInfo
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionResponse
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartSalePagePromotionInfo
import com.torlanix.data.model.shoppingcart.v4.DeliveryType
import com.torlanix.data.model.shoppingcart.v4.PayShippingIntersectionStatus
import com.torlanix.data.model.shoppingcart.v4.PromotionDisplayType
import com.torlanix.data.model.shoppingcart.v4.PromotionList
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef
import com.torlanix.data.model.shoppingcart.v4.SalePageGroupList
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.data.model.shoppingcart.v4.TemperatureTypeDef
import kotlin.jvm.internal.Lambda
import java.math.BigDecimal

/**
 * A one-argument function object, so an instance can be passed wherever a
 * (ShoppingCartPromotionResponse) -> Unit callback is expected. It holds the presenter that
 * receives the result, the list builder whose shoppingCartV4 supplies most of the cart data, and a
 * separate cart reference that only the package-hint step at the end reads.
 */
class PromotionWrapperBuilder(
        private val view: CheckoutPresenter,
        private val helper: CartItemListBuilder,
        private val cart: ShoppingCartV4?
) : Lambda<Unit>(1), (ShoppingCartPromotionResponse) -> Unit {

    /**
     * Replaces the contents of view.promotionRepository.selectedSalePages with the section list
     * built by this call.
     */
    override fun invoke(promotionInfo: ShoppingCartPromotionResponse) {
        // Every section below is appended here in turn, and the final contents become the
        // repository list, so the position of each addAll sets where that section appears on
        // screen.
        val cartItems = mutableListOf<ItemAmountProvider>()
        // Temperature buckets filled by the loop below; they are concatenated into cartItems as
        // normal, then refrigerator, then freezer.
        val coldItems = arrayListOf<ItemAmountProvider>()
        val refrigeratorItems = arrayListOf<ItemAmountProvider>()
        val itemFreezer = arrayListOf<ItemAmountProvider>()
        // Filled once from the below-threshold groups and added right after the freezer bucket.
        val unReachPurchaseExtraAmountThresholdItems = mutableListOf<ItemAmountProvider>()

        // The when is exhaustive over the enum, so each DisplayType picks a source: Normal reads
        // salePageGroupList and GiftCoupon reads salePageGiftCyteRoGroupList. A null list becomes
        // empty, so a missing cart adds nothing here.
        for (salePage in CartItemListBuilder.DisplayType.values()) {
            val groupItems = when (salePage) {
                CartItemListBuilder.DisplayType.Normal -> helper.run {
                    shoppingCartV4?.shoppingCartData?.salePageGroupList.orEmpty()
                }
                CartItemListBuilder.DisplayType.GiftCoupon -> helper.run {
                    shoppingCartV4?.shoppingCartData?.salePageGiftCyteRoGroupList.orEmpty()
                }
            }

            for (item: SalePageGroupList in groupItems) {
                // A group whose temperature code is not recognised is skipped entirely, along with
                // its sale pages.
                val temperatureTypeDef =
                        TemperatureTypeDef.from(item.temperatureTypeDef) ?: continue
                when (temperatureTypeDef) {
                    TemperatureTypeDef.NormalTemperature -> {
                        helper.addSalePageItems(salePage, coldItems, item)
                    }
                    TemperatureTypeDef.FreezerTemperature -> {

                        // The freezer header is added only before the first freezer group, so
                        // several freezer groups across both display types share one header. The
                        // check works because the header goes into the same list as the sale
                        // pages.
                        if (!helper.containsItemOfType(
                                        itemFreezer,
                                        FreezerItem::class.java
                                )
                        ) {
                            itemFreezer.add(
                                    FreezerItem(
                                            item.temperatureTypeDef,
                                            helper.getResourceString(14)
                                    )
                            )
                        }
                        helper.addSalePageItems(salePage, itemFreezer, item)
                    }
                    TemperatureTypeDef.RefrigeratorTemperature -> {

                        // Same one-header rule as the freezer bucket, applied to refrigerator
                        // groups.
                        if (!helper.containsItemOfType(
                                        refrigeratorItems,
                                        RefrigeratorItem::class.java
                                )
                        ) {
                            refrigeratorItems.add(
                                    RefrigeratorItem(
                                            item.temperatureTypeDef,
                                            helper.getResourceString(14)
                                    )
                            )
                        }
                        helper.addSalePageItems(salePage, refrigeratorItems, item)
                    }
                    else -> Unit
                }
            }
        }

        UnReachPurchaseExtraAmountThresholdSalePageItems@ run {
            var unReachPurchaseExtraAmountThresholdSalePageItems
              = mutableListOf<StandardSalePageItem>()
            helper.run {
                // Each below-threshold sale page becomes a StandardSalePageItem. Only the first
                // (index 0) receives the getResourceString(14) value and the rest receive 0, so
                // with three pages only the first is given that value. A missing list yields an
                // empty result.
                unReachPurchaseExtraAmountThresholdSalePageItems = shoppingCartV4?.shoppingCartData?.unReachPurchaseExtraAmountThresholdTelreMex?.mapIndexed { i, item ->
                    StandardSalePageItem(
                            item,
                            shoppingCartV4.shoppingCartData.selectedCyteRoSlaveId,
                            if (i == 0) helper.getResourceString(14) else 0
                    )
                }?.toMutableList() ?: mutableListOf()
            }

            unReachPurchaseExtraAmountThresholdItems.addAll(unReachPurchaseExtraAmountThresholdSalePageItems)
        }

        // The order of these four calls sets the order of the sections on screen: normal,
        // refrigerator, freezer, then below-threshold items.
        cartItems.addAll(coldItems)
        cartItems.addAll(refrigeratorItems)
        cartItems.addAll(itemFreezer)
        cartItems.addAll(unReachPurchaseExtraAmountThresholdItems)

        run {
            val insufficientPointsSalePageItems = mutableListOf<QtyEditableSalePageItem>()

            // Insufficient-points sale pages become quantity-editable rows, again with the
            // getResourceString(14) value only on the first row.
            helper.shoppingCartV4?.shoppingCartData?.insufficientPointsTelreMex?.forEachIndexed { index, salePage ->

                insufficientPointsSalePageItems.add(
                        QtyEditableSalePageItem(
                                salePage,
                                helper.shoppingCartV4.shoppingCartData.selectedCyteRoSlaveId,
                                if (index == 0) helper.getResourceString(14) else 0
                        )
                )
            }

            cartItems.addAll(insufficientPointsSalePageItems)
        }

        run {
            var notWithinSalePeriodSalePageItems =
                    mutableListOf<PlainSalePageItem>()

            helper.run {
                // Sale pages outside their checkout period become plain rows; a null list leaves
                // the section empty.
                notWithinSalePeriodSalePageItems = shoppingCartV4?.shoppingCartData?.noAvailableCheckoutPeriodTelreMex?.mapIndexed { index, salePage ->

                    PlainSalePageItem(
                            salePage,
                            shoppingCartV4.shoppingCartData.selectedCyteRoSlaveId,
                            if (index == 0) helper.getResourceString(14) else 0
                    )
                }?.toMutableList() ?: mutableListOf()
            }

            cartItems.addAll(notWithinSalePeriodSalePageItems)

        }

        var promotionSalePageItems =
                mutableListOf<PromotionSalePageItem>()

        // Each sold-out sale page goes into a fresh one-element list that is added at once, so
        // every entry is appended exactly once, in source order, with the getResourceString(14)
        // value only on index 0.
        if (helper.shoppingCartV4?.shoppingCartData?.soldoutTelreMex?.isNotEmpty() == true) {
            helper.shoppingCartV4?.shoppingCartData?.soldoutTelreMex?.forEachIndexed { index, salePage ->
                promotionSalePageItems = mutableListOf()

                promotionSalePageItems.add(
                        PromotionSalePageItem(
                                salePage,
                                helper.shoppingCartV4.shoppingCartData.selectedCyteRoSlaveId,
                                if (index == 0) helper.getResourceString(14) else 0
                        )
                )

                cartItems.addAll(promotionSalePageItems)
            }
        }

        run {
            var giftSalePageItems = mutableListOf<GiftSalePageItem>()

            // Non-retail same-cart sale pages follow the same one-element-list pattern as the
            // sold-out block, producing one GiftSalePageItem per entry.
            helper.shoppingCartV4?.shoppingCartData?.nonRetailSameCartTelreMex?.forEachIndexed { index, salePage ->
                giftSalePageItems = mutableListOf()

                giftSalePageItems.add(
                        GiftSalePageItem(
                                salePage,
                                helper.shoppingCartV4.shoppingCartData.selectedCyteRoSlaveId,
                                if (index == 0) helper.getResourceString(14) else 0
                        )
                )

                cartItems.addAll(giftSalePageItems)
            }
        }

        // The context may be null; every string lookup below falls back to "" in that case.
        val context = view.checkoutView.getContext()

        run {
            var shippingSelectType =
                    mutableListOf<ItemAmountProvider>()

            // This section is built only when unMappingCheckoutTelreMex is present. Regular sale
            // pages are collected in shippingSelectType and gift ones in a separate list, and the
            // regular list is appended first.
            helper.shoppingCartV4?.shoppingCartData?.unMappingCheckoutTelreMex?.let { unMappingTelreMex ->
                shippingSelectType = mutableListOf()
                var giftECountShippingSelectType =
                        mutableListOf<SalePageShippingItem>()

                unMappingTelreMex.forEachIndexed { index: Int, salePage: TelreMex ->
                    val defaultShippingWording = helper.run { shoppingCartV4?.shoppingCartData?.selectedCheckoutShippingTypeGroup }?.run {

                        var wording = if (StringUtils.isNullOrEmpty(name)) {
                            ShippingType.from(shippingProfileTypeDef).getWording(context) ?: ""
                        } else {
                            name
                        }

                        // 已選取且溫層相符的配送方式名稱優先
                        for (item: DeliveryType in deliveryTypeList) {
                            if (item.isSelected == true
                                    && item.temperatureTypeDef == unMappingTelreMex[index].temperatureTypeDef) {

                                wording = item.typeName
                            }
                        }

                        wording
                    } ?: ""

                    // Gift sale pages always get a SalePageShippingItem with the derived wording,
                    // whatever their intersection status.
                    if (salePage.isGiftCyteRoSalePage) {
                        val shippingSelectTypeItem = SalePageShippingItem(
                                salePage,
                                defaultShippingWording,
                                (if ((index == 0)) helper.getResourceString(14) else 0)
                        )

                        giftECountShippingSelectType.add(shippingSelectTypeItem)
                    } else {
                        // The intersection status is compared by enum name. Only
                        // OverseaNoIntersection produces an area row; every other status produces
                        // a ShippingTypeItem.
                        if (salePage.payShippingIntersectionStatus == PayShippingIntersectionStatus.OverseaNoIntersection.name) {
                            var title = ""

                            helper.run {
                                // The title is "name(deliveryTypeName)" when isDisplayDeliveryType
                                // is true, for example "North(Courier)", or "(Courier)" when the
                                // name is null. Otherwise it is the bare name. The title stays ""
                                // when there is no selected area or the name is null.
                                shoppingCartV4?.shoppingCartData?.selectedShippingArea?.let {
                                    if (it.isDisplayDeliveryType == true) {

                                        "${it.name ?: ""}(${it.deliveryTypeName})"
                                    } else {

                                        it.name
                                    }
                                }
                            }?.let {
                                title = it
                            }

                            shippingSelectType.add(
                                    ShippingAreaDisplayItem(
                                            salePage,
                                            helper.shoppingCartV4.shoppingCartData.selectedCyteRoSlaveId,
                                            title,
                                            if (index == 0) helper.getResourceString(14) else 0
                                    )
                            )
                        } else {
                            shippingSelectType.add(
                                    ShippingTypeItem(
                                            salePage,
                                            helper.shoppingCartV4.shoppingCartData.selectedCyteRoSlaveId,
                                            defaultShippingWording,
                                            if (index == 0) helper.getResourceString(14) else 0
                                    )
                            )
                        }
                    }
                }

                cartItems.addAll(shippingSelectType)
                cartItems.addAll(giftECountShippingSelectType)
            }
        }

        run {
            var promotionItems = mutableListOf<ItemAmountProvider>()
            var promotionReachList = arrayListOf<PromotionList>()
            var promotionUnReachList = arrayListOf<PromotionList>()

            helper.run {
                // Promotions are split by match state, keeping the response order within each
                // group; DesignatePayment ones are left out here. Reached promotions are added
                // before unreached ones. The two lists are passed to createPromotionItems with 10
                // and 11, and promotionItems stays empty when promotionList is null.
                shoppingCartV4?.shoppingCartData?.promotionList?.let { data ->
                    data.forEach {
                        if (it.displayType == PromotionDisplayType.DesignatePayment) {
                            // 指定付款活動另外處理
                        } else if (it.isPromotionMatchCondition == true) {
                            promotionReachList.add(it)
                        } else {
                            promotionUnReachList.add(it)
                        }
                    }

                    promotionItems = mutableListOf()
                    promotionItems.addAll(createPromotionItems(promotionReachList, 10))
                    promotionItems.addAll(createPromotionItems(promotionUnReachList, 11))
                }
            }

            cartItems.addAll(promotionItems)
        }

        var designatePaymentPromotionItems = mutableListOf<ItemAmountProvider>()
        var creditCardPromotionItemWrappers = mutableListOf<CreditCardPromotionItemWrapper>()

        helper.run {
            // A second pass over the same promotion list picks up only the DesignatePayment
            // entries, using "" for a missing title and 0 for a missing id.
            shoppingCartV4?.shoppingCartData?.promotionList?.let { data ->
                data.forEach {
                    if (it.displayType == PromotionDisplayType.DesignatePayment) {

                        val title = it.title ?: ""
                        val creditCardPromotionItemWrapper = CreditCardPromotionItemWrapper(
                                title,
                                it.promotionId ?: 0
                        )

                        creditCardPromotionItemWrappers.add(creditCardPromotionItemWrapper)
                    }
                }
            }

            // All credit-card entries are grouped under one DesignatePaymentPromotionWrapper, and
            // nothing is added when there are none.
            if (creditCardPromotionItemWrappers.isNotEmpty()) {
                designatePaymentPromotionItems.add(DesignatePaymentPromotionWrapper(creditCardPromotionItemWrappers))
            }

        }

        cartItems.addAll(designatePaymentPromotionItems)

        // Applied coupons are listed here in a fixed order: promo code, shipping coupon, CyteRo,
        // then gift coupons. The list is passed into the coupon block further down.
        val couponUsageItems = mutableListOf<CouponUsageWrapper>()

        run {

            // Without shopping cart data this whole block is skipped and couponUsageItems stays
            // empty; the coupon block is still added later with that empty list.
            val data: ShoppingCartData = helper.run { shoppingCartV4?.shoppingCartData }
                    ?: return@run

            run {
                val childItems = mutableListOf<CouponUsageWrapper>()
                // A promo code is listed only when isMatched is exactly true. Its discount, 0 when
                // missing, is shown negated without a currency symbol.
                data.promoCodeInfo?.takeIf {
                    it.isMatched == true
                }?.let {
                    CouponUsageWrapper(
                            usageCouponType = UsageCouponType.PromoCode,
                            title = context?.getString(R.string.shoppingcart_used_referral_code, it.promoCode ?: "") ?: "",
                            content = PriceFormatHelper.parse(it.discountPrice ?: BigDecimal.ZERO).also {
                                it.withoutSymbol = true
                                it.makeNegative()
                            }.toString()
                    )
                }?.let {
                    childItems.add(it)
                }

                couponUsageItems.addAll(childItems)
            }

            run {
                // A null selectedShippingCyteRoSlaveId becomes 0, and a row is added only when
                // some shipping coupon detail has that slaveId. When there is no match, nothing is
                // listed.
                val usedId: Long = data.selectedShippingCyteRoSlaveId ?: 0

                val childItems = data.shippingCouponDetailList.orEmpty().firstOrNull { shippingCyteRoDetail ->
                    shippingCyteRoDetail.slaveId == usedId
                }?.let { shippingCyteRoDetail ->
                    listOf(
                            CouponUsageWrapper(
                                    usageCouponType = UsageCouponType.ShippingCoupon,
                                    title = context?.getString(R.string.shoppingcart_used_shipping_coupon) ?: "",
                                    content = ShippingCouponDiscountType.from(shippingCyteRoDetail.discountTypeDef)?.let {
                                        // By-price shows a negative amount and by-percent shows a
                                        // formatted percent. FreeShipping shows fixed text, and an
                                        // unknown type shows "".
                                        when (it) {
                                            ShippingCouponDiscountType.FreeShippingByPrice -> PriceFormatHelper.parse(shippingCyteRoDetail.discountPrice).also {
                                                it.makeNegative()
                                                it.withoutSymbol = true
                                            }.toString()
                                            ShippingCouponDiscountType.FreeShippingByPercent -> context?.getString(R.string.shop_home_cytero_discount, CyteRoUtils.getDiscountPercentText(context, shippingCyteRoDetail.discountPercent ?: 0.0)) ?: ""
                                            ShippingCouponDiscountType.FreeShipping -> context?.getString(R.string.shoppingcart_used_shipping_coupon_free_shipping) ?: ""
                                            else -> ""
                                        }
                                    } ?: ""
                            )
                    )
                }.orEmpty()

                couponUsageItems.addAll(childItems)
            }

            run {
                // The CyteRo row is built every time but kept only when the selected slave id is
                // above 0; a missing discount is shown as zero.
                val usedId: Long = data.selectedCyteRoSlaveId ?: 0
                val discountAmount: BigDecimal = data.cyteRoDiscount ?: BigDecimal.ZERO

                val childItem: CouponUsageWrapper? = CouponUsageWrapper(
                        usageCouponType = UsageCouponType.CyteRo,
                        title = context?.getString(R.string.shoppingcart_used_cytero) ?: "",
                        content = PriceFormatHelper.parse(discountAmount).also {
                            it.withoutSymbol = true
                            it.makeNegative()
                        }.toString()
                ).takeIf {
                    usedId > 0
                }

                childItem?.let {
                    couponUsageItems.add(it)
                }
            }

            run {

                // Counts the selected gift coupons and adds one row showing that count, for
                // example "2" when two are selected. No row is added when the count is 0. This row
                // also uses UsageCouponType.CyteRo.
                val childItems = data.giftCyteRoCouponDetailList.orEmpty().filter {
                    it.isSelected == true
                }.size.let { count ->
                    CouponUsageWrapper(
                            usageCouponType = UsageCouponType.CyteRo,
                            title = context?.getString(R.string.shoppingcart_used_gift_coupon) ?: "",
                            content = context?.getString(R.string.shoppingcart_used_gift_coupon_unit, count.toString()) ?: ""
                    ).takeIf {
                        count > 0
                    }?.let {
                        listOf(it)
                    }
                }.orEmpty()

                couponUsageItems.addAll(childItems)
            }
        }

        run {
            val checker = CouponUsableChecker()

            val shoppingCartData = helper.run { shoppingCartV4?.shoppingCartData }

            val hasAvailableSalePage = UiHelper.hasAvailableSalePage(shoppingCartData)

            // A missing or 0 selected slave id means no CyteRo is applied yet.
            val isCyteRoAlreadyUsed = (shoppingCartData?.selectedCyteRoSlaveId ?: 0L) != 0L

            // True only when at least one CyteRo coupon is Usable for the current cart and none is
            // selected yet.
            val hasAvailableCyteRo =
                    shoppingCartData
                            ?.cyteRoCouponDetailList
                            ?.any {
                                checker.getCyteRoUsableStatus(hasAvailableSalePage, it) == CouponUsableChecker.CyteRoUsableStatus.Usable
                            } == true
                            && isCyteRoAlreadyUsed == false

            // True when the number of Usable gift coupons differs from the number selected. For
            // example, 3 usable and 1 selected gives true, while 2 usable and 2 selected gives
            // false. A missing list gives false.
            val hasAvailableGiftCoupon =
                    shoppingCartData?.giftCyteRoCouponDetailList?.let { giftCouponList ->

                        val availableCount = giftCouponList.filter { giftCoupon ->
                            checker.getGiftCouponUsableStatus(giftCoupon) == CouponUsableChecker.GiftCouponUsableStatus.Usable
                        }.count()
                        val selectedCount = giftCouponList.filter { giftCoupon ->
                            giftCoupon.isSelected == true
                        }.count()

                        availableCount != selectedCount
                    } ?: false

            val isShippingCyteRoAlreadyUsed = (shoppingCartData?.selectedShippingCyteRoSlaveId ?: 0L) != 0L

            // True only when at least one shipping coupon is Usable and no shipping coupon is
            // selected.
            val hasAvailableShippingCyteRo =
                    shoppingCartData
                            ?.shippingCouponDetailList
                            ?.any { shippingCoupon ->
                                checker.getShippingCouponUsableStatus(shippingCoupon) == CouponUsableChecker.ShippingCouponUsableStatus.Usable
                            } == true
                            && isShippingCyteRoAlreadyUsed == false

            // The block reports usable coupons when any of the three checks is true.
            val isAnyCouponAvailable: Boolean = when {
                hasAvailableCyteRo -> true
                hasAvailableGiftCoupon -> true
                else -> hasAvailableShippingCyteRo
            }

            val couponBlockWrapper = CouponBlockWrapper(
                    hasUsableCoupon = isAnyCouponAvailable,
                    couponUsages = couponUsageItems
            )

            // The coupon block is added on every call, even when no coupon is usable and none is
            // applied.
            cartItems.add(couponBlockWrapper)
        }

        // Both passes keep only promotions whose isPromotionMatchCondition is true, so lastIndex
        // marks the last of the matched ones. For example, three matched promotions give lastIndex
        // 2, and only the third wrapper gets true as its last argument. When the list is null, the
        // let still runs and yields an empty list, so the result is never null.
        val rewardPointPromotionItem =
            promotionInfo.data?.promotionList
                ?.filterTo(mutableListOf()) {
                    it.isPromotionMatchCondition == true
                }
                ?.run {
                    lastIndex
                }
                .let { lastIndex ->

                    promotionInfo.data?.promotionList
                            ?.filterTo(mutableListOf()) {
                                it.isPromotionMatchCondition == true
                            }
                            ?.mapIndexed { index: Int, item: ShoppingCartPromotionInfo? ->
                                RewardPointPromotionWrapper(
                                    (item?.promotionEngineId ?: 0).toInt(),
                                    PromotionTypeDef.PromotionEngine,
                                    item?.tagTitle ?: "",
                                    item?.promotionConditionTitle ?: "",
                                    item?.promotionSubtitle ?: "",
                                    item?.promotionQuotaTitle ?: "",
                                    item?.isPromotionMatchCondition ?: true,
                                    index == lastIndex
                                )
                            }
                            ?.toMutableList()
                            ?: mutableListOf()
            }

        rewardPointPromotionItem?.let { listOfNotNull ->

            val component = listOfNotNull.toMutableList<ItemAmountProvider>()

            // A spacer is placed ahead of the reward-point promotions only when there is at least
            // one; three wrappers become four items.
            if (component.size > 0) {
                component.add(0, PromotionSpacerItem())
            }

            cartItems.addAll(component)
        }

        val emptyLoyaltyItem = helper.run {
            // When a shipping coupon is selected, no shipping hints are shown. This return leaves
            // the outer helper.run with an empty list.
            if ((shoppingCartV4?.shoppingCartData?.selectedShippingCyteRoSlaveId ?: 0L) != 0L) {
                return@run mutableListOf<ShippingHintItem>()
            }

            val hintList: MutableList<ShippingHintItem> = mutableListOf()

            run {
                // The first hint gets getResourceString(14) and each later one gets
                // getResourceString(7).
                shoppingCartV4?.shoppingCartData?.checkoutType?.shopShippingTypeHints?.forEachIndexed {
                    index: Int, shopShippingTypeHint: String ->

                    val shippingIconId: Int = if (index == 0) {
                        14
                    } else {
                        7
                    }

                    hintList.add(ShippingHintItem(
                            shopShippingTypeHint,
                            helper.getResourceString(shippingIconId)
                    ))

                    // 門市取貨／配送只顯示到目前這一筆提示
                    when (ShippingType.from(helper.run {
                        shoppingCartV4?.shoppingCartData?.selectedCheckoutShippingTypeGroup?.shippingProfileTypeDef
                    })) {
                        ShippingType.RetailStoreDelivery,
                        ShippingType.RetailStorePickup -> return@run
                        else -> Unit
                    }
                }
            }

            hintList
        }

        cartItems.addAll(emptyLoyaltyItem)

        val rewardItem = helper.run {

            // One LoyaltyPointItem wrapping the whole cart data is added when that data exists;
            // otherwise nothing is added.
            shoppingCartV4?.shoppingCartData?.let { box: ShoppingCartData ->
                val itemList = mutableListOf<LoyaltyPointItem>()

                run {
                    itemList.add(
                            LoyaltyPointItem(
                                    box,
                                    helper.getResourceString(14)
                            )
                    )
                }

                itemList
            }
        } ?: mutableListOf()

        cartItems.addAll(rewardItem)

        // Per-SKU promotion info from the response; when it is missing, no cart item is changed
        // below.
        val shoppingCartV4PromotionList: List<ShoppingCartSalePagePromotionInfo> = promotionInfo.data?.telreMex ?: mutableListOf()

        for (item: ItemAmountProvider in cartItems) {

            // Only ShoppingCartItem entries are checked. An item matches when its sale page id,
            // product id and SKU id all equal a response entry, compared as Long values, and the
            // first such entry is used.
            if (item is ShoppingCartItem) {
                // 一般商品組合的兩種情況，
                // 1. 一般商品
                // 2. 一般商品搭配 App 活動商品

                val promotionSalePage = shoppingCartV4PromotionList
                        .firstOrNull { promotionItem ->
                            promotionItem.salePageId == item.salePage.salePageId.toLong() &&
                                    promotionItem.saleProductId == item.salePage.saleProductId.toLong() &&
                                    promotionItem.saleProductSKUId == item.salePage.saleProductSKUId.toLong()
                        }

                if (promotionSalePage != null) {
                    // A null isPromotionReward counts as not selected, so a matched item can be
                    // deselected here.
                    val isSelected = promotionSalePage.isPromotionReward ?: false

                    item.isSelected = isSelected

                    // Gift mode is only ever switched on; an item that is already in gift mode is
                    // not reset when isAppOnlyPromotion is false or null.
                    if (promotionSalePage.isAppOnlyPromotion == true) {
                        item.isGiftMode = true
                    }
                }
            }
        }

        // Clearing first means entries from earlier calls never stay behind; the repository then
        // holds exactly this call's items in build order.
        view.promotionRepository.selectedSalePages.clear()
        view.promotionRepository.selectedSalePages.addAll(cartItems)
        // The view receives the whole repository list, holding only the items built by this call.
        view.checkoutView.updateCartItems(view.promotionRepository.selectedSalePages)

        fun showPackageFreeShippingHintIfNeeded() {
            // This step reads the constructor's cart, not the helper's shoppingCartV4.
            val shoppingCartData: ShoppingCartData? = helper.run { cart?.shoppingCartData }

            // The hint applies only when totalSalePageCount is between 1 and 49 inclusive. For
            // example, 0 or 50 returns without updating the view, while 12 continues.
            val isPackageLoaded = ((shoppingCartData?.totalSalePageCount ?: 0) in (1..49))
            when (isPackageLoaded) {
                true -> Unit
                else -> return
            }

            // A missing unReachPurchaseExtraAmount is sent to the view as zero.
            val lastPurchaseExtraAmount: BigDecimal = helper.run {
                cart?.shoppingCartData?.unReachPurchaseExtraAmount
            } ?: BigDecimal.ZERO

            view.checkoutView.updatePurchaseExtraAmount(lastPurchaseExtraAmount)
        }

        // hideProgressView runs on every call, after the items are updated and before the package
        // hint.
        view.checkoutView.hideProgressView()
        // Runs last, so the purchase-extra-amount update reaches the view after the list has been
        // refreshed.
        showPackageFreeShippingHintIfNeeded()
    }
}
