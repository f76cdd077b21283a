/*
 * Shows each error message event in a dialog with an OK button that has no listener, using the
 * view's context.
 */
package app.daldenex.couponselector

import android.view.View
import androidx.lifecycle.Observer
import app.theme.UiHelper

class MessageObserver(
    private val view: View,
) : Observer<DialogMessage> {
    /**
     * 显示 Dialog
     *
     * @param dialogMessage 訊息
     */
    override fun onChanged(dialogMessage: DialogMessage?) {
        UiHelper.showMessageWithOkDialog(
            view.context,
            dialogMessage!!.dialogMessage,
            null
        )
    }
}
