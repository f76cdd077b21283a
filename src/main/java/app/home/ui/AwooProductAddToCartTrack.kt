package app.home.ui

class AwooProductAddToCartTrack : BaseCartTrack() {

    /**
     * Only firstValue is set; flags stay false and other values empty.
     */
    override val firstValue: String
        get() {
            return "com.torlanix.product.PRODUCTPAGE_AWOO_PRODUCT_ADD_TO_CART"
        }
}
