package app.home.ui

class ProductAddToCartTrack : BaseCartTrack() {

    /**
     * The second flag is set but only firstValue is overridden, so the other values stay empty.
     */
    override val isSecondFlagSet: Boolean
        get() = true

    override val firstValue: String
        get() {
            return "com.torlanix.product.ADD_TO_CART"
        }
}
