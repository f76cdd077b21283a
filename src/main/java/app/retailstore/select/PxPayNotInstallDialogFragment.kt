/*
 * Dialog telling the user the PXPay app is missing; BaseDialogFragment builds it around the view
 * returned by createCustomView. The view and its PxPayNotInstallCallback are created lazily from
 * the fragment's context. A screen-view analytics event is sent each time onCreateView runs,
 * before the base class builds the view.
 */
package app.retailstore.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics2.AnalyticsEvents
import app.core.ResourceIds2
import app.ui.loading.BaseDialogFragment

class PxPayNotInstallDialogFragment : BaseDialogFragment() {

    /**
     * Reading this before the fragment has a context throws NullPointerException. After that,
     * every read returns the same view instance.
     */
    val customView: Lazy<PxPayNotInstallView> = lazy {
        context?.run {
            PxPayNotInstallView(this, PxPayNotInstallCallback(this, this@PxPayNotInstallDialogFragment))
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
        AnalyticsEvents.trackScreenView(getString(ResourceIds2.fa_pxpay_check_install_view_type), getString(ResourceIds2.custom_view_pxpay_not_install_title), getString(ResourceIds2.fa_pxpay_not_install_id), true)
        val result =  super.onCreateView(inflater, container, savedInstanceState)
        return result
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
