/*
 * Inflates the not-installed layout into itself and wires its three buttons. Go download and next
 * time get PxpayNotInstallClickListener with codes 0 and 1. Close gets CallbackClickListener,
 * which only calls onClose. The callback may be null and is passed on to those listeners as is.
 */
package app.retailstore.select

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.LayoutRes
import app.core.ResourceIds
import unnamed.PxpayNotInstallClickListener

class PxPayNotInstallView(context: Context, callback: NotInstallCallback? = null, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, null, defStyleAttr) {

    val goDownload: View
    val nextTime: View
    val close: View

    init {
        LayoutInflater.from(context).apply {
            // With attachToRoot set to true, the layout's views become children of this view, so
            // the lookups below can find them.
            inflate(LayoutRes.custom_view_pxpay_not_install, this@PxPayNotInstallView, true)
            // LayoutInflater has no findViewById, so this call resolves to this view's own method.
            findViewById<View>(ResourceIds.custom_view_pxpay_not_install_go_download).apply {
                setOnClickListener(PxpayNotInstallClickListener(0, context, callback))
            }.also { view ->
                goDownload = view
            }
            findViewById<View>(ResourceIds.custom_view_pxpay_not_install_next_time).apply {
                setOnClickListener(PxpayNotInstallClickListener(1, context, callback))
            }.also { view ->
                nextTime = view
            }
            findViewById<View>(ResourceIds.custom_view_pxpay_not_install_close).apply {
                setOnClickListener(CallbackClickListener(callback))
            }.also { view ->
                close = view
            }
        }
    }

    /**
     * PxPayNotInstallCallback implements this and dismisses the dialog in both methods.
     */
    interface NotInstallCallback {
        fun onGoDownload()
        fun onClose()
    }
}
