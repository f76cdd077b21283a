/*
 * Overrides only the identifier; every other value is inherited from BaseCartTrack.
 */
package app.home.ui

/**
 * 商品搜尋結果加入購物車
 */
class SearchResultAddToCartAction : BaseCartTrack() {
    override fun getFirstValue(): String {
        return "com.torlanix.product.SEARCH_RESULT_ADD_TO_CART"
    }
}
