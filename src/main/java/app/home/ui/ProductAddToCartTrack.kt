/*
 * Sets the first value and the second flag, and the string values stay empty.
 */
package app.home.ui

class ProductAddToCartTrack : BaseCartTrack() {

    override fun isSecondFlagSet(): Boolean = true

    override fun getFirstValue(): String {
        return "com.torlanix.product.ADD_TO_CART"
    }
}
