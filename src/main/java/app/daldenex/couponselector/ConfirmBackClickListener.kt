/*
 * Dialog confirm listener that first runs the event's positive action, then triggers a back press
 * on the observer's fragment activity when one is attached.
 */
package app.daldenex.couponselector

import android.content.DialogInterface

class ConfirmBackClickListener(
    private val observer: DialogChoiceObserver,
    private val event: DialogWithPositiveAction,
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        event.positiveAction()
        observer.fragment.activity?.onBackPressed()
    }
}
