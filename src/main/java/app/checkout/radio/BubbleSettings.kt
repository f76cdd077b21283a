/*
 * Pairs a CheckoutRadioView with a mutable position that starts at 0.
 */
package app.checkout.radio

class BubbleSettings(val view: CheckoutRadioView) {
    var position: Int = 0
}
