/*
 * Vertical layout that holds the promotions shown for a cart item. filterPromotions walks a
 * promotion list and appends the entries the cart displays to filteredPromotions, skipping
 * total-price free gifts. The field is appended to and never cleared here, so repeated calls
 * accumulate entries.
 */
package com.torlanix.module.shoppingcart.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.torlanix.data.model.shoppingcart.v4.SalePagePromotionList;

import app.common.ui.PromotionUtils;

import java.util.ArrayList;

/**
 * 這個類別會處理購物車商品顯示活動類型的部分
 */
public class ShoppingCartActivitiesView extends LinearLayout{
    public ArrayList<SalePagePromotionList> filteredPromotions;

    public ShoppingCartActivitiesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    public final void filterPromotions(ArrayList<SalePagePromotionList> promotionList) {
        for (SalePagePromotionList promotionItem: promotionList) {
            String mConditionType = promotionItem.getPromotionConditionTypeDef();
            String mDisCountType = promotionItem.getPromotionConditionDiscountTypeDef();

            // The free-gift check runs first, so a total-price free gift is dropped even when it
            // is a promotion-engine item.
            if (PromotionUtils.isTotalPriceFreeGift(mConditionType, mDisCountType)) {
                continue;
            }

            // Promotion-engine items are kept whatever their type. Other items are kept only if
            // they are a reach-quantity fixed price, a total-price discount, a total-quantity
            // discount or a member-tier discount rate.
            if (promotionItem.isPromotionEngine()) {
                filteredPromotions.add(promotionItem);
            } else if (PromotionUtils.isReachQtyFixedPrice(promotionItem.getPromotionConditionTypeDef(), promotionItem.getPromotionConditionDiscountTypeDef()) ||
                    PromotionUtils.isTotalPriceDiscount(mConditionType, mDisCountType) ||
                    PromotionUtils.isTotalQtyDiscount(mConditionType, mDisCountType) ||
                    PromotionUtils.isCrmMemberTierDiscountRate(mConditionType, mDisCountType)) {
                filteredPromotions.add(promotionItem);
            }
        }
    }
}
