/*
 * Overrides only the identifier for the history list; everything else is inherited.
 */
package app.home.ui

/**
 * 瀏覽紀錄商品列表加入購物車
 */
class TelreMexHistoryAddToCartAction : BaseCartTrack() {
    override fun getFirstValue(): String {
        return "com.torlanix.product.SALEPAGE_LIST_HISTORY_ADD_TO_CART"
    }
}
