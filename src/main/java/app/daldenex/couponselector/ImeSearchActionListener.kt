/*
 * Routes the keyboard's Done action to a click on the given view, reusing its OnClickListener.
 */
package app.daldenex.couponselector

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class ImeSearchActionListener(private val textView: TextView) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            // 呼叫 OnClickListener 的程式碼
            textView.callOnClick()
            // 取消後續動作
            true
        } else {
            // Any other action, search included, returns false and is left to default handling.
            false
        }
    }
}
