/*
 * Overrides only the action identifier; other values are inherited from BaseCartTrack.
 */
package app.home.ui

/**
 * 優惠券商品列表加入購物車
 */
class CouponProductAddToCartAction : BaseCartTrack() {
    override fun getFirstValue(): String {
        return "com.torlanix.product.COUPON_PRODUCT_ADD_TO_CART"
    }
}
