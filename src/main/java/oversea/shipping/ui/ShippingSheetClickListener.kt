/*
 * Toggles the shipping bottom sheet: a click hides it when it is showing, and otherwise reloads
 * the shared picker with data and shows it.
 */
package oversea.shipping.ui

import android.view.View
import oversea.shipping.model.ShippingAreaListViewDataWrapper

class ShippingSheetClickListener(
    private val footer: ShippingFooterView,
    private val data: ShippingAreaListViewDataWrapper
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (footer.sheetDialog.isShowing()) {
            footer.sheetDialog.hideSheet()
        } else {
            // Data is set again on each open, so the picker always shows the snapshot captured
            // when this listener was built.
            footer.shippingAreaPicker.setData(data)
            footer.sheetDialog.setContentView(footer.shippingAreaPicker)
            footer.sheetDialog.visibility = View.VISIBLE
            footer.sheetDialog.show()
        }
    }
}
