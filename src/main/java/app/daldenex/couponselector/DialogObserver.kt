/*
 * Shows each prompt event in an OK dialog whose button runs the event's positive action, after
 * hiding the soft keyboard for whichever view inside the given root currently has focus.
 */
package app.daldenex.couponselector

import android.view.View
import androidx.lifecycle.Observer
import app.theme.UiHelper

class DialogObserver(
    private val fragment: CouponSelectorFragment,
    private val view: View,
) : Observer<DialogWithPositiveAction> {
    /**
     * 先收起键盘，再显示 Dialog
     */
    override fun onChanged(dialogMessage: DialogWithPositiveAction) {
        CouponSelectorFragment.hideSoftKeyboard(
            fragment,
            view.findFocus(),
        )

        UiHelper.showMessageWithOkDialog(
            view.context,
            dialogMessage.dialogMessage,
            ActionClickListener(dialogMessage),
        )
    }
}
