/*
 * Click listener that ignores both the dialog and the button index.
 */
package app.promotion.list

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
