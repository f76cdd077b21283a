/*
 * Base for promotion rows in the checkout list: it wraps a PromotionList and answers every
 * IPromotionListWrapper getter by returning the matching list field unchanged, nulls included.
 * Subclasses supply promotionType and the ItemAmountProvider values minQuantity and deliveryType.
 */
package app.shoppingcart.checkout.item

import app.module.api.config.ItemAmountProvider
import com.torlanix.data.model.shoppingcart.v4.IPromotionListWrapper
import com.torlanix.data.model.shoppingcart.v4.PromotionList
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef

abstract class PromotionItem(
    @JvmField val promotionList: PromotionList,
) : ItemAmountProvider, IPromotionListWrapper {

    /**
     * Each subclass sets this, either as a fixed value or from its constructor.
     */
    abstract val promotionType: PromotionTypeDef

    override fun getPromotionId(): Int? = promotionList.promotionId

    override fun getPromotionTypeTitle(): String? = promotionList.promotionTypeTitle

    override fun getPromotionDiscountTitle(): String? = promotionList.promotionDiscountTitle

    override fun getCalculateTypeDef(): String? = promotionList.calculateTypeDef

    override fun getCanUseCyteRo(): Boolean? = promotionList.canUseCyteRo

    override fun getPayShippingTargetTypeDef(): String? = promotionList.payShippingTargetTypeDef

    override fun isPromotionMatchCondition(): Boolean? = promotionList.isPromotionMatchCondition

    override fun getTitle(): String? = promotionList.title

    override fun getPromotionConditionTitle(): String? = promotionList.promotionConditionTitle

    override fun getEnabledDetailRedirect(): Boolean? = promotionList.enabledDetailRedirect
}
