/*
 * Dialog click listener that runs the event's positive action, whichever button or dialog fired
 * it.
 */
package app.daldenex.couponselector

import android.content.DialogInterface

class ActionClickListener(
    private val event: DialogWithPositiveAction,
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        event.positiveAction()
    }
}
