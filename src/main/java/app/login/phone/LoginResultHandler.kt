/*
 * Maps a login return code to exactly one action on the presenter's view. Three of the codes open
 * the verify screen with the stored verify type; they differ only in the SMS-limit and open-flow
 * flags. Of the remaining codes, one passes the response message to the phone input, one opens the
 * next screen, and one shows the message in a dialog.
 */
package app.login.phone

import com.torlanix.data.model.login.LoginReturnCode

class LoginResultHandler(val presenter: LoginPresenter) : Function1<LoginReturnCode, Unit> {

    companion object {
        private const val API3111 = "API3111"
        private const val API3112 = "API3112"
        private const val API3113 = "API3113"
        private const val API3114 = "API3114"
        private const val SMSSendLimit = "API3119"
        private const val PENDING_ACTION = "API3001"
    }

    override fun invoke(returnCode: LoginReturnCode) {
        presenter.apply {
            // Any code other than these six matches no branch, so the view receives no call.
            when (returnCode.ReturnCode) {
                API3111 -> {
                    view.navigateToVerify(repo.verifyType, isSmsOutOfLimit = false, isOpenFlow = false)
                }

                API3112 -> {
                    view.updatePhoneNumber(returnCode.Message)
                }

                API3113 -> {
                    view.openNextFragment()
                }

                API3114 -> {
                    view.navigateToVerify(repo.verifyType, isSmsOutOfLimit = true, isOpenFlow = false)
                }

                SMSSendLimit -> {
                    view.showDialog(returnCode.Message)
                }

                PENDING_ACTION -> {
                    view.navigateToVerify(repo.verifyType, isSmsOutOfLimit = false, isOpenFlow = true)
                }
            }
        }
    }
}
