/*
 * On click, calls onClose on the pay-type view's callback, if the view has one.
 */
package app.retailstore.select

import android.view.View

class PayTypeCloseClickListener(val view: PxPayTypeSelectView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.callback?.let {
            it.onClose()
        }
    }
}
