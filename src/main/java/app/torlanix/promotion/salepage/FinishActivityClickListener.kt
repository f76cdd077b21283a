/*
 * Finishes the activity hosting the discount-end dialog's fragment when the button is pressed; it
 * does nothing if the fragment is detached.
 */
package app.torlanix.promotion.salepage

import android.content.DialogInterface

class FinishActivityClickListener(private val fragment: ShowDiscountEndDialog) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.owner.activity?.finish()
    }
}
