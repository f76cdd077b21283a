package app.home.ui

class InfoModuleArticleAddToCartTrack : BaseCartTrack() {

    /**
     * Only firstValue is set; flags stay false and other values empty.
     */
    override val firstValue: String
        get() {
            return "com.torlanix.product.INFO_MODULE_ARTICLE_ADD_TO_CART"
        }
}
