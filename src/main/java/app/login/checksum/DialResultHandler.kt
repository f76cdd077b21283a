package app.login.checksum

import com.torlanix.data.model.login.LoginReturnCode

/**
 * Maps voice-dial return codes to view actions; unlisted codes are ignored.
 */
internal class DialResultHandler(
    private val presenter: LoginChecksumPresenter
) : (LoginReturnCode) -> Unit {
    override fun invoke(result: LoginReturnCode) {
        when (result.ReturnCode) {
            "API3059" -> {
                presenter.view.showErrorMessage(result.Message)
                presenter.view.onCancel()
                presenter.view.navigateBack()
            }
            "API3052" -> {
                // Too many calls: showProgress opens the dial-overtime dialog, as the reCAPTCHA
                // handler's hideProgress opens the text-message one for the same code.
                presenter.view.showProgress()
                presenter.view.onCancel()
            }
            "API3053" -> {
                // Message carries the email value for setEmail.
                presenter.view.setEmail(result.Message)
                presenter.view.onCancel()
                presenter.view.navigateBack()
            }
        }
    }
}
