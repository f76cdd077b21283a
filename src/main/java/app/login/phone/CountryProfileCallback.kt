/*
 * When the phone input presenter submits a country profile and number, this shows a dialog on the
 * fragment's host activity. The dialog has an empty title and the next-step tip as its message.
 * Its two buttons are RegisterClickListener instances with indexes 0 and 1, both bound to the
 * fragment.
 */
package app.login.phone

import app.login.R
import app.login.phonecountry.PhoneNumberInputPresenter
import app.theme.UiHelper
import com.torlanix.data.model.login.CountryProfile
import unnamed.RegisterClickListener

class CountryProfileCallback(val fragment: PhoneNumberInputFragment) : PhoneNumberInputPresenter.PhoneSubmitListener {

    override fun onSubmit(countryProfile: CountryProfile, phoneNumber: String) {
        fragment.apply {
            UiHelper.showForgetPasswordDialog(
                hostActivity,
                "",
                getString(R.string.login_fb_next_tip),
                RegisterClickListener(0, this),
                RegisterClickListener(1, this)
            )
        }
    }
}
