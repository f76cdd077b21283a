/*
 * Handles the not-installed prompt's actions. Closing only dismisses the dialog, while going to
 * download first opens the app store for the PXPay package and then dismisses.
 */
package app.retailstore.select

import android.content.Context
import app.config.model.PaymentMethod
import app.settings.AppConfig
import app.util.StringUtils

class PxPayNotInstallCallback(val context: Context, val dialog: PxPayNotInstallDialogFragment) : PxPayNotInstallView.NotInstallCallback {
    override fun onClose() {
        dialog.dismiss()
    }

    override fun onGoDownload() {
        StringUtils.openAppStore(context, AppConfig.findRedirectInfo(PaymentMethod.PXPay)?.packageName)
        dialog.dismiss()
    }
}
