/*
 * Maps each incoming string to a resend of the verification code with the "ThirdpartyAuth" login
 * type, taking phone and client identity from the repository.
 */
package app.login.checksum

import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Flowable
import io.reactivex.functions.Function

class ThirdPartyVerifyMapper(val repository: LoginChecksumRepository) : Function<String, Flowable<LoginReturnCode>> {
    override fun apply(token: String): Flowable<LoginReturnCode> {
        // Sends resendVerifyType rather than verifyType, and the third-party token stored in the
        // repository is not part of this request.
        return TorlaNixApiClient.resendVerifyCode(
                repository.countryCode, repository.regionCode, repository.cellPhone, repository.clientId,
                "ThirdpartyAuth",
                repository.resendVerifyType.value, "AndroidApp", "Mobile", token
        )
    }
}
