/*
 * Click listener bound to one row that passes that row's fixed item to onSelect and ignores which
 * view was clicked.
 */
package oversea.shipping.ui

import android.view.View
import oversea.shipping.model.ShippingDataWrapper

class ShippingItemClickListener(
    private val onSelect: (data: ShippingDataWrapper) -> Unit, private val item: ShippingDataWrapper
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onSelect(item)
    }
}
