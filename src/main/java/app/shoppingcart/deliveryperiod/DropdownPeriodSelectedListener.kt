/*
 * Handles a picked row: the presenter updates the cart first. Then the dropdown label and stored
 * selection change, and the dialog in the shared holder closes.
 */
package app.shoppingcart.deliveryperiod

import android.app.AlertDialog
import com.torlanix.data.model.shoppingcart.v4.DeliveryPeriodList
import kotlin.jvm.internal.Ref

class DropdownPeriodSelectedListener(private val view: DeliveryPeriodDropdownView, private val dialogHolder: Ref.ObjectRef<AlertDialog?>) : OnPeriodSelectedListener {
    override fun onPeriodSelected(period: DeliveryPeriodList) {
        view.mPresenter.onPeriodChosen(period)
        view.setPeriod(period)
        dialogHolder.element?.dismiss()
    }
}
