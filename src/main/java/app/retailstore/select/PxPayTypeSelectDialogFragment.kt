/*
 * Dialog for choosing how to pay with PXPay; it is shown only when the PXPay app is installed. Its
 * view is created lazily from the fragment's context and wired to PxPayTypeSelectCallback, so
 * every choice dismisses the dialog. A screen-view event is logged each time onCreateView runs.
 */
package app.retailstore.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics2.AnalyticsEvents
import app.core.ResourceIds2
import app.ui.loading.BaseDialogFragment

class PxPayTypeSelectDialogFragment : BaseDialogFragment() {

    /**
     * Reading this before the fragment has a context throws NullPointerException. Once built, the
     * view is cached by the Lazy.
     */
    val customView: Lazy<PxPayTypeSelectView> = lazy {
        context?.run {
            PxPayTypeSelectView(this, PxPayTypeSelectCallback(this@PxPayTypeSelectDialogFragment))
        } ?: kotlin.run {
            throw NullPointerException("Context is null, you should not use customView before fragment can get context")
        }
    }

    override fun createCustomView(): View {
        return customView.value
    }

    override fun onInitView() {
        // noop
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AnalyticsEvents.trackScreenView(getString(ResourceIds2.fa_pxpay_check_install_view_type), getString(ResourceIds2.costum_view_pxpay_pay_type_close_title), getString(ResourceIds2.fa_pxpay_type_select_id), true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
