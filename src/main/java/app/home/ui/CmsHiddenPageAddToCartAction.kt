/*
 * Overrides just the identifier, leaving every other value to BaseCartTrack.
 */
package app.home.ui

/**
 * CMS 隱藏頁加入購物車
 */
class CmsHiddenPageAddToCartAction : BaseCartTrack() {
    override fun getFirstValue(): String {
        return "com.torlanix.product.CMS_HIDDEN_PAGE_ADD_TO_CART"
    }
}
