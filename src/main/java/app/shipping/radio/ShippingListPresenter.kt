/*
 * Holds a shipping radio view and a mutable selected position, starting at zero.
 */
package app.shipping.radio

class ShippingListPresenter(val view: ShippingRadioView) {

    var selectedPosition: Int = 0

}
