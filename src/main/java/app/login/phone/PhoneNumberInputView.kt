/*
 * Actions that the login presenter's helpers drive on the phone number screen: progress, dialogs,
 * messages and navigation.
 */
package app.login.phone

import app.login.verify.VerifyType

interface PhoneNumberInputView {
    fun startView()
    fun stopView()
    fun showDialog(returnedMsg: String)
    fun updatePhoneNumber(returnedMsg: String)
    fun openNextFragment()
    fun navigateToVerify(verifyStatus: VerifyType, isSmsOutOfLimit: Boolean, isOpenFlow: Boolean)
}
