/*
 * Sets the first value and the second flag, and the three string values stay empty.
 */
package app.home.ui

class BoardDetailAddToCartTrack : BaseCartTrack() {
    override fun isSecondFlagSet(): Boolean = true

    override fun getFirstValue(): String {
        return "com.torlanix.product.BOARD_DETAIL_ADD_TO_CART"
    }

}
