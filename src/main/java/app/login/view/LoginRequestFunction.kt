/*
 * Rx function that turns a token into a reset-member-password request Publisher, sending the
 * country, phone number and app version held by this object.
 */
package app.login.view

import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

internal class LoginRequestFunction(
    private val loginRepository: LoginMainRepository,
    private val countryCode: String,
    private val countryId: Int,
    private val cellPhone: String
) : Function<String, Publisher<LoginReturnCode>> {

    override fun apply(token: String): Publisher<LoginReturnCode> {
        // Argument order here is country code, country id, phone, version, then the fixed platform
        // strings and the token.
        return TorlaNixApiClient.resetMemberPassword(
            countryCode,
            countryId,
            cellPhone,
            loginRepository.versionCode,
            "AndroidApp",
            "Mobile",
            token
        )
    }
}
