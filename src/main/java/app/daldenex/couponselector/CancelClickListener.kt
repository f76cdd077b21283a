package app.daldenex.couponselector

import android.content.DialogInterface
import app.ui.dialog.CoroutineUtils

class CancelClickListener(
    private val observer: DialogChoiceObserver
) : DialogInterface.OnClickListener {

    /**
     * Cancel only dismisses through the activity and skips the positive action; a detached
     * fragment passes null.
     */
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        CoroutineUtils.dismiss(
            observer.fragment.activity
        )
    }
}
