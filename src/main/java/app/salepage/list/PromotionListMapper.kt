/*
 * RxJava mapping step that turns the shop category promotion query result into a list of
 * ShopCategoryPromotion, each wrapping one promotion fragment.
 */
package app.salepage.list

import app.promotion.model.ShopCategoryPromotion
import com.torlanix.graphql.api.telreMex.Android_getShopCategoryPromotionQuery
import io.reactivex.functions.Function

object PromotionListMapper : Function<Android_getShopCategoryPromotionQuery.Data, List<ShopCategoryPromotion>> {
    override fun apply(data: Android_getShopCategoryPromotionQuery.Data): List<ShopCategoryPromotion> {
        // A missing category or promotion list yields an empty list, and null entries are dropped.
        return data.shopCategory?.promotionList?.let {
            it.filterNotNull().map { queryPromotionByCategoryId ->
                val message = "bff/queryPromotionByCategoryId: $queryPromotionByCategoryId"
                ShopCategoryPromotion(
                    bffPromotion = queryPromotionByCategoryId.fragments.promotion
                )
            }
        } ?: emptyList()
    }
}
