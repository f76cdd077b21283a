/*
 * Refreshes the picker: submits items to its adapter, titles it with the first item's country
 * name, and shows or hides the switch text.
 */
package oversea.shipping.ui

import android.view.View
import oversea.shipping.model.ShippingDataWrapper

class ShippingTitleBinder(
    private val footer: ShippingAreaPickerView,
    private val items: List<ShippingDataWrapper>,
    private val switchVisible: Boolean
) : () -> Unit {
    override fun invoke() {
        footer.adapter.submitList(items)
        // An empty list leaves the title blank.
        footer.titleView.text = items.firstOrNull()?.countryName ?: ""
        if (switchVisible) {
            footer.switchTextView.apply {
                visibility = View.VISIBLE
                setOnClickListener(ShippingAreaClickListener(this@ShippingTitleBinder))
            }
        } else {
            footer.switchTextView.apply {
                visibility = View.GONE
            }
        }
    }
}
