/*
 * Stateless singleton dialog button listener that only dismisses the dialog it is attached to.
 */
package e.a.b.b.forcereset

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(
        dialogInterface: DialogInterface,
        which: Int,
    ) {
        dialogInterface.dismiss()
    }
}
