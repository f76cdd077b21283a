/*
 * Overrides the action identifier and sets the second flag; other values come from BaseCartTrack.
 */
package app.home.ui

/**
 * 商品分類頁加入購物車
 */
class SalePageCategoryAddToCartAction : BaseCartTrack() {
    override fun getFirstValue(): String {
        return "com.torlanix.product.SALEPAGE_CATEGORY_ADD_TO_CART"
    }

    override fun isSecondFlagSet(): Boolean = true
}
