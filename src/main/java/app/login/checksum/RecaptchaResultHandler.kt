package app.login.checksum

import com.torlanix.data.model.login.LoginReturnCode

/**
 * Maps reCAPTCHA verification return codes to view actions; unlisted codes do nothing.
 */
internal class RecaptchaResultHandler(
    private val presenter: LoginChecksumPresenter
) : (LoginReturnCode) -> Unit {
    override fun invoke(result: LoginReturnCode) {
        when (result.ReturnCode) {
            "API3155",
            "API3059" -> {
                // Cancel and navigate back before showing the error so the message appears on the
                // previous screen.
                presenter.view.onCancel()
                presenter.view.navigateBack()
                presenter.view.showErrorMessage(result.Message)
            }
            "API3052" -> {
                // Only this code stays on the screen, with the text-message overtime dialog
                // (hideProgress); the others leave the screen.
                presenter.view.hideProgress()
                presenter.view.onCancel()
            }
            "API3053" -> {
                presenter.view.onCancel()
                presenter.view.navigateBack()
                // Message is passed to setEmail as the email value.
                presenter.view.setEmail(result.Message)
            }
        }
    }
}
