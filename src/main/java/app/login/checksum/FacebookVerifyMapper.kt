/*
 * Maps each incoming string to a resend of the verification code with the "Facebook" login type,
 * taking phone and client identity from the repository.
 */
package app.login.checksum

import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Flowable
import io.reactivex.functions.Function

class FacebookVerifyMapper(val repository: LoginChecksumRepository) : Function<String, Flowable<LoginReturnCode>> {
    override fun apply(token: String): Flowable<LoginReturnCode> {
        // Only the login-type string differs from the sibling mappers, and resendVerifyType, not
        // verifyType, picks the resend kind.
        return TorlaNixApiClient.resendVerifyCode(
                repository.countryCode, repository.regionCode, repository.cellPhone, repository.clientId,
                "Facebook",
                repository.resendVerifyType.value, "AndroidApp", "Mobile", token
        )
    }
}
