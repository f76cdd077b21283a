/*
 * Opens a confirm dialog when the view is clicked. The title is built by two String.format calls:
 * the inner one joins the presenter's country code and phone number, and the outer one puts that
 * into the title text. Confirming dismisses the dialog and then calls presenter.dialNumber; the
 * other button only dismisses.
 */
package app.login.checksum

import android.content.DialogInterface
import android.view.View
import app.theme.UiHelper
import app.shop.module.login.R

internal class DialNumberClickListener(
    private val fragment: LoginChecksumFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        UiHelper.showConfirmProcessDialog(
            fragment.hostActivity,
            String.format(
                fragment.getString(R.string.login_checksum_oversea_dial_dialog_title),
                String.format(
                    fragment.getString(R.string.login_phone_number_with_country_code_format),
                    fragment.presenter.countryCode,
                    fragment.presenter.phoneNumber
                )
            ),
            fragment.getString(R.string.login_checksum_oversea_dial_dialog_subtitle),
            DialogInterface.OnClickListener { dialogInterface, _ ->
                dialogInterface.dismiss()
                fragment.presenter.dialNumber()
            },
            DialDismissListener)
    }
}
