/*
 * Maps a login return code to a view action, using the account, login type and guid fixed at
 * construction.
 */
package app.login.view

import com.torlanix.data.model.login.LoginReturnCode
import app.login.verify.VerifyType

internal class LoginReturnCodeHandler(
    private val presenter: LoginMainPresenter,
    private val account: String,
    private val loginType: Int,
    private val guid: String
) : Function1<LoginReturnCode, Unit> {

    override fun invoke(returnCode: LoginReturnCode) {
        returnCode.run {
            // Only five codes are listed, with no else branch, so any other code does nothing.
            // API3152 is listed but also does nothing.
            when (ReturnCode) {
                "API3001" -> {
                    // API3001 and API3154 both open registration in ResetPassword mode. They
                    // differ only in the sixth argument, which is false here and true for API3154.
                    presenter.view.navigateToRegister(
                        account,
                        loginType,
                        guid,
                        VerifyType.ResetPassword,
                        true,
                        false,
                        "",
                        true
                    )
                }

                "API3152" -> {
                }

                "API3154" -> {
                    presenter.view.navigateToRegister(
                        account,
                        loginType,
                        guid,
                        VerifyType.ResetPassword,
                        true,
                        true,
                        "",
                        true
                    )
                }

                "API3155" -> {
                    // API3155 and API3159 both show the server's Message as a toast.
                    presenter.view.showToast(Message)
                }

                "API3159" -> {
                    presenter.view.showToast(Message)
                }
            }
        }
    }
}
