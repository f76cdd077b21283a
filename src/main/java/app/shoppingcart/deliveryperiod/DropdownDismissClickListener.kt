/*
 * Closes the dropdown dialog from its close button. It reads the shared holder at click time, so
 * it reaches a dialog created after this listener.
 */
package app.shoppingcart.deliveryperiod

import android.app.AlertDialog
import android.view.View
import kotlin.jvm.internal.Ref

class DropdownDismissClickListener(private val dialogHolder: Ref.ObjectRef<AlertDialog?>) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialogHolder.element?.dismiss()
    }
}
