/*
 * Sets only the first value, and everything else keeps the BaseCartTrack defaults.
 */
package app.home.ui

class InfoModuleArticleAddToCartTrack : BaseCartTrack() {

    override fun getFirstValue(): String {
        return "com.torlanix.product.INFO_MODULE_ARTICLE_ADD_TO_CART"
    }
}
