/*
 * Button handler that does nothing; AlertDialog dismisses itself after the click.
 */
package coupon.ui.dialog

import android.content.DialogInterface

internal object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {}
}
