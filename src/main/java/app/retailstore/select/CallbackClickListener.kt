/*
 * Forwards any click to the callback's onClose, and does nothing when no callback was given.
 */
package app.retailstore.select

import android.view.View

class CallbackClickListener(val listener: PxPayNotInstallView.NotInstallCallback?) : View.OnClickListener {
    override fun onClick(view: View) {
        listener?.let { it.onClose() }
    }
}
