/*
 * Only the identifier is overridden; the rest comes from BaseCartTrack.
 */
package app.home.ui

/**
 * 首頁加入購物車
 */
class CmsMainPageAddToCartAction : BaseCartTrack() {
    override fun getFirstValue(): String {
        return "com.torlanix.product.CMS_MAIN_PAGE_ADD_TO_CART"
    }
}
