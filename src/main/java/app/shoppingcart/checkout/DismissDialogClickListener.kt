/*
 * Provides a shared dialog click listener that does nothing when pressed.
 */
package app.shoppingcart.checkout

import android.content.DialogInterface

object DismissDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}
