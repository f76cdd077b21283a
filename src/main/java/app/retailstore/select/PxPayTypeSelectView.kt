/*
 * Pay-type chooser view that inflates its layout into itself. Member card and credit card get
 * PxpayPayTypeClickListener with codes 0 and 1, and close gets PayTypeCloseClickListener. Each
 * listener receives this view, so it can reach the public callback field. launchAction opens a
 * WebViewRoute aimed at a class looked up by name at runtime.
 */
package app.retailstore.select

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.LayoutRes
import app.core.ResourceIds
import app.cms.action.WebViewRoute
import unnamed.PxpayPayTypeClickListener

class PxPayTypeSelectView(context: Context, val callback: PayTypeSelectCallback? = null, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, null, defStyleAttr) {

    init {
        // findViewById inside this block resolves to this view's method, because LayoutInflater
        // has none.
        LayoutInflater.from(context).apply {
            inflate(LayoutRes.custom_view_pxpay_pay_type, this@PxPayTypeSelectView, true)
            findViewById<View>(ResourceIds.costum_view_pxpay_pay_type_membercard).apply {
                setOnClickListener(PxpayPayTypeClickListener(0, this@PxPayTypeSelectView, context))
            }
            findViewById<View>(ResourceIds.costum_view_pxpay_pay_type_creditcard).apply {
                setOnClickListener(PxpayPayTypeClickListener(1, this@PxPayTypeSelectView, context))
            }
            findViewById<View>(ResourceIds.costum_view_pxpay_pay_type_close).apply {
                setOnClickListener(PayTypeCloseClickListener(this@PxPayTypeSelectView))
            }
        }
    }

    companion object {
        /**
         * Does nothing when entityName is null or no class of that name can be loaded. Otherwise
         * it builds a WebViewRoute targeting that class and attaches it to the view's context.
         */
        fun launchAction(view: PxPayTypeSelectView, entityName: String?) {
            entityName?.let {
                try {
                    WebViewRoute().apply { targetClass = Class.forName(entityName) }
                } catch (e: ClassNotFoundException) {
                    null
                }?.also {
                    it.onAttach(view.context)
                }
            }
        }
    }

    interface PayTypeSelectCallback {
        fun onMemberCardSelected()
        fun onCreditCardSelected()
        fun onClose()
    }
}
