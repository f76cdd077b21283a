package com.torlanix.module.shoppingcart.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.data.model.shoppingcart.v4.SalePagePromotionList;

import app.common.ui.PromotionUtils;
import app.shoppingcart.checkout.view.ShoppingCartAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 這個類別會處理購物車商品顯示活動類型的部分
 */
public class ShoppingCartActivitiesView extends LinearLayout{
    public ArrayList<SalePagePromotionList> filteredPromotions;

    public ShoppingCartActivitiesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Keeps promotion-engine items and the listed condition types, and skips total-price free
     * gifts first. Results are appended to filteredPromotions, which must be initialised before
     * this call and is never cleared here.
     */
    public final void filterPromotions(ArrayList<SalePagePromotionList> promotionList) {
        for (SalePagePromotionList promotionItem: promotionList) {
            String mConditionType = promotionItem.getPromotionConditionTypeDef();
            String mDisCountType = promotionItem.getPromotionConditionDiscountTypeDef();

            if (PromotionUtils.isTotalPriceFreeGift(mConditionType, mDisCountType)) {
                continue;
            }

            // Promotion-engine items are kept whatever their condition and discount types.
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

    /**
     * Shows one row per promotion that filterPromotions keeps, its title as the text. A click
     * reports the promotion id, its type (PromotionEngine or the condition type) and whether its
     * condition is met. mutuallyExclusive changes nothing in the rows.
     */
    public final void bindActivities(boolean mutuallyExclusive, List<SalePagePromotionList> promotions,
                                     final ShoppingCartAdapter.ShoppingCartListener listener) {
        removeAllViews();
        filteredPromotions = new ArrayList<>();
        filterPromotions(new ArrayList<>(promotions));
        for (final SalePagePromotionList promotion : filteredPromotions) {
            TextView row = new TextView(getContext());
            row.setText(promotion.getTitle());
            row.setOnClickListener(v -> listener.onSalePageAction(promotion.getPromotionId(),
                    promotion.isPromotionEngine() ? "PromotionEngine" : promotion.getPromotionConditionTypeDef(),
                    promotion.getIsConditionMatched()));
            addView(row);
        }
    }
}
