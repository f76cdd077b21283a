/*
 * Shared stateless button listener that dismisses whichever dialog reports the click.
 */
package app.shoppingcart.loyaltypoint.redeem

import android.content.DialogInterface

internal object DismissClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
