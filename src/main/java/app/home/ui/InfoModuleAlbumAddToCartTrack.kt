/*
 * Sets only the first value, and everything else keeps the BaseCartTrack defaults.
 */
package app.home.ui

class InfoModuleAlbumAddToCartTrack : BaseCartTrack() {
    override fun getFirstValue(): String {
        return "com.torlanix.product.INFO_MODULE_ALBUM_ADD_TO_CART"
    }
}
