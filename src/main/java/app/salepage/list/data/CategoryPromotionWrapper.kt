/*
 * Holds one category id together with the promotions for that category as a single value; data
 * class equality compares both fields.
 */
package app.salepage.list.data

import app.promotion.model.ShopCategoryPromotion

data class CategoryPromotionWrapper (
        val categoryId : Int,
        val promotionList : List<ShopCategoryPromotion>
) {
    override fun toString(): String {
        return "CategoryPromotionWrapper(categoryId=$categoryId, promotionList=$promotionList)"
    }
}
