/*
 * Dialog click listener whose onClick ignores every dialog and button.
 */
package app.sidebar

import android.content.DialogInterface

object NoOpDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
