/*
 * A stateless dialog button listener that only dismisses its dialog; the companion holds one
 * shared instance so callers can reuse it.
 */
package app.torlanix.promotion.salepage

import android.content.DialogInterface

class DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    companion object {
        val instance: DismissClickListener = DismissClickListener()
    }
}
