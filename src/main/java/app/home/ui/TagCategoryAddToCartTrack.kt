/*
 * Sets only the first value, and everything else keeps the BaseCartTrack defaults.
 */
package app.home.ui

class TagCategoryAddToCartTrack : BaseCartTrack() {

    override fun getFirstValue(): String {
        return "com.torlanix.product.TAG_CATEGORY_ADD_TO_CART"
    }
}
