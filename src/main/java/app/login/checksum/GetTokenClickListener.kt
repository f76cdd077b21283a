/*
 * On click, hides the soft keyboard from the checksum field, then asks the presenter for a
 * reCAPTCHA token.
 */
package app.login.checksum

import android.view.View
import app.theme.UiHelper

internal class GetTokenClickListener(
    private val fragment: LoginChecksumFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        UiHelper.hideSoftInput(fragment.hostActivity, fragment.etChecksum)
        fragment.presenter.getRecaptchaToken()
    }
}
