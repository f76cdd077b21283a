/*
 * Callback pair for a checkout confirmation: one method to confirm, one to cancel.
 */
package app.shoppingcart.activityhelpers

interface CheckoutCallback {

    fun onConfirm()

    fun onCancel()
}
