/*
 * Sets only the first value, and everything else keeps the BaseCartTrack defaults.
 */
package app.home.ui

class InfoModuleVideoAddToCartTrack : BaseCartTrack() {

    override fun getFirstValue(): String {
        return "com.torlanix.product.INFO_MODULE_VIDEO_ADD_TO_CART"
    }
}
