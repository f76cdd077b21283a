/*
 * Opens one of two dialogs, depending on whether the app registered for the PXPay payment method
 * is installed: the pay-type chooser if it is, otherwise the not-installed prompt.
 */
package app.retailstore.select

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.config.model.PaymentMethod
import app.settings.AppConfig
import app.util.StringUtils

object PxPayDialogAction : (Context) -> Unit {
    override operator fun invoke(context: Context) {
        (context as? FragmentActivity)?.run {
            if (StringUtils.isAppInstalled(
                    this,
                    AppConfig.findRedirectInfo(PaymentMethod.PXPay)?.packageName
                )
            ) {
                PxPayTypeSelectDialogFragment().show(supportFragmentManager, "com.torlanix.px.PXPayPayTypeSelectDialogFragment")
            } else {
                PxPayNotInstallDialogFragment().show(supportFragmentManager, "com.torlanix.px.PXPayNotInstallDialogFragment")
            }
        }
    }
}
