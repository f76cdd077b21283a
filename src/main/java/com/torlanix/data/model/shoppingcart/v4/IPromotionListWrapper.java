package com.torlanix.data.model.shoppingcart.v4;

/**
 * A cart promotion row's PromotionList fields, as its holders read them.
 */
public interface IPromotionListWrapper {
    Integer getPromotionId();

    String getPromotionTypeTitle();

    String getPromotionDiscountTitle();

    String getCalculateTypeDef();

    Boolean getCanUseCyteRo();

    String getPayShippingTargetTypeDef();

    Boolean isPromotionMatchCondition();

    String getTitle();

    String getPromotionConditionTitle();

    Boolean getEnabledDetailRedirect();
}
