package app.home.ui

class BoardDetailAddToCartTrack : BaseCartTrack() {
    /**
     * The second flag is set while the second to fourth values stay empty.
     */
    override val isSecondFlagSet: Boolean
        get() = true

    override val firstValue: String
        get() {
            return "com.torlanix.product.BOARD_DETAIL_ADD_TO_CART"
        }

}
