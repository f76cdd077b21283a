/*
 * Sets only the first value, and everything else keeps the BaseCartTrack defaults.
 */
package app.home.ui

class AwooProductAddToCartTrack : BaseCartTrack() {

    override fun getFirstValue(): String {
        return "com.torlanix.product.PRODUCTPAGE_AWOO_PRODUCT_ADD_TO_CART"
    }
}
