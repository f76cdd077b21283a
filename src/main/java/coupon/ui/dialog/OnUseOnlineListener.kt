/*
 * Callback that reports whether online use is now selected.
 */
package coupon.ui.dialog

internal interface OnUseOnlineListener {
    fun onUseOnlineChanged(isOnline: Boolean)
}
