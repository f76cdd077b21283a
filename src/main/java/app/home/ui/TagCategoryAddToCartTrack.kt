package app.home.ui

class TagCategoryAddToCartTrack : BaseCartTrack() {

    /**
     * Only firstValue is set; flags stay false and other values empty.
     */
    override val firstValue: String
        get() {
            return "com.torlanix.product.TAG_CATEGORY_ADD_TO_CART"
        }
}
