/*
 * Turns each toast message event into a short Toast on the anchor view's context, first hiding the
 * keyboard for the focused view within the anchor, which is null when nothing there has focus.
 */
package app.daldenex.couponselector

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer

class FocusToastObserver(
    private val fragment: CouponSelectorFragment,
    private val anchorView: View,
) : Observer<ToastMessage> {
    /**
     * 先收起键盘，再显示 Toast
     */
    override fun onChanged(toastMessage: ToastMessage) {
        CouponSelectorFragment.hideSoftKeyboard(
            fragment,
            anchorView.findFocus(),
        )
        Toast.makeText(
            anchorView.context,
            toastMessage.toastMessage,
            Toast.LENGTH_SHORT,
        ).show()
    }
}
