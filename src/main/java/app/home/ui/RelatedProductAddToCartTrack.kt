package app.home.ui

class RelatedProductAddToCartTrack : BaseCartTrack() {

    /**
     * Only firstValue is set; flags stay false and other values empty.
     */
    override fun getFirstValue(): String {
        return "com.torlanix.product.PRODUCTPAGE_RELATED_PRODUCT_ADD_TO_CART"
    }
}
