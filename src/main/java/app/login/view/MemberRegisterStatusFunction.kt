/*
 * Rx function that turns a token into a member-register-status request Publisher.
 */
package app.login.view

import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

internal class MemberRegisterStatusFunction(
    private val loginRepository: LoginMainRepository,
    private val countryCode: String,
    private val countryProfileId: String,
    private val cellPhone: String
) : Function<String, Publisher<LoginReturnCode>> {

    override fun apply(token: String): Publisher<LoginReturnCode> {
        // Unlike the reset-password call, the version code comes first here, and the country
        // profile id is sent as a String.
        return TorlaNixApiClient.instance.loginApiService.getTorlaNixMemberRegisterStatus(
            loginRepository.versionCode,
            countryCode,
            countryProfileId,
            cellPhone,
            "AndroidApp",
            "Mobile",
            token
        )
    }
}
