/*
 * Overrides only the action identifier; all other values are inherited from BaseCartTrack.
 */
package app.home.ui

/**
 * CMS 自訂頁加入購物車
 */
class CmsCustomPageAddToCartAction : BaseCartTrack() {
    override fun getFirstValue(): String {
        return "com.torlanix.product.CMS_CUSTOM_PAGE_ADD_TO_CART"
    }
}
