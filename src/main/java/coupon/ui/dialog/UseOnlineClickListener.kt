/*
 * Dialog button handler that reports the online radio button's checked state to the callback, then
 * dismisses the dialog.
 */
package coupon.ui.dialog

import android.content.DialogInterface
import android.widget.RadioButton

internal class UseOnlineClickListener(
    private val callback: OnUseOnlineListener,
    private val useOnlineButton: RadioButton
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback.onUseOnlineChanged(useOnlineButton.isChecked)
        dialog.dismiss()
    }
}
