/*
 * On tap, this hides the fragment's keyboard first and then asks its phone input presenter to
 * submit.
 */
package app.login.phone

import android.view.View

/**
 * Next Button Click Listener
 */
class NextButtonClickListener(val fragment: PhoneNumberInputFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.apply {
            mPhoneNumberInputMvpView.hideKeyboard()
            mPhoneNumberInputPresenter.submit()
        }
    }
}
