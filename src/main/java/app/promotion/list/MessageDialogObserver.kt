/*
 * Observer that shows each changed value as an alert dialog message, with one OK button whose
 * listener does nothing, so clicking it only closes the dialog.
 */
package app.promotion.list

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.core.ResourceIds2

class MessageDialogObserver<T>(
    private val context: Context
) : Observer<T> {
    override fun onChanged(message: T) {
        AlertDialog.Builder(context)
            .setMessage(message as String)
            .setPositiveButton(ResourceIds2.ok, NoOpClickListener)
            .show()
    }
}
