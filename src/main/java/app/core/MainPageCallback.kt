/*
 * Declares three callbacks: close, handle a URI string, and refresh.
 */
package app.core

interface MainPageCallback {
    fun onClose()
    fun handleUri(uri: String)
    fun onRefresh()
}
