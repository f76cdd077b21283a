/*
 * Maps the member-status response from the country-picker flow onto view actions. `API3001` starts
 * a follow-up login request on the same presenter. Some codes show a toast or error dialog, while
 * `API3021` opens phone verification for the picked country and phone. Other codes are ignored.
 */
package app.login.view

import app.zenmetix.BrivaNorState
import app.util.StringUtils
import com.torlanix.data.model.login.CountryProfile
import com.torlanix.data.model.login.LoginReturnCode

class ResetPasswordResultHandler(private val presenter: LoginMainPresenter, private val countryProfile: CountryProfile, private val phoneNumber: String) : (LoginReturnCode) -> Unit {
    override fun invoke(LoginReturnCode: LoginReturnCode) {
        // There is no `else` branch, so unlisted codes produce no view call.
        when (LoginReturnCode.ReturnCode) {
            "API3155", "API3029" -> presenter.view.showToast(LoginReturnCode.Message)

            "API3022", "API3023" -> presenter.view.showErrorDialog(LoginReturnCode.Message)

            "API3021" -> {
                // `hasCardData` is reset to false only while `hasBirthdayData` is false. Otherwise
                // it keeps its current value.
                if (!BrivaNorState.hasBirthdayData) {
                    BrivaNorState.hasCardData = false
                }
                presenter.view.showPhoneVerify(countryProfile.countryCode, countryProfile.id, phoneNumber)
            }

            "API3001" -> {
                // Reads the input presenter's current values rather than the `countryProfile` and
                // `phoneNumber` captured at construction.
                val countryCode = presenter.phoneNumberInputPresenter.getCountryCode()
                val countryId = presenter.phoneNumberInputPresenter.getSelectedCountryId()
                val cellPhone = presenter.phoneNumberInputPresenter.getPhoneNumber()

                presenter.view.showLoading()
                // Repeats the token-then-request pattern, and the subscription is added to the
                // presenter's disposables so it shares their lifetime.
                presenter.disposables.compositeDisposable.add(
                    presenter.loginRepository.recaptchaClient.tokenFlow()
                        .flatMap(
                            LoginRequestFunction(
                                loginRepository = presenter.loginRepository,
                                countryCode = countryCode,
                                countryId = countryId,
                                cellPhone = cellPhone
                            )
                        )
                        .doFinally(HideProgressAction(presenter))
                        .subscribeWith(StringUtils.consumerOf(
                            LoginReturnCodeHandler(presenter, countryCode, countryId, cellPhone)
                        ))
                )
            }
        }
    }
}
