/*
 * Maps a token to a resetMemberPassword call using the repo's phone identity and fixed device
 * labels, and returns the result untyped as Any.
 */
package app.login.password

import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.functions.Function

class LoginWithTokenMapper(
    private val repo: LoginPasswordRepo,
) : Function<String, Any> {
    override fun apply(token: String): Any {
        return TorlaNixApiClient.resetMemberPassword(
            repo.countryCode,
            repo.phoneRegionId,
            repo.cellPhone,
            repo.countryId,
            "AndroidApp",
            "Mobile",
            token,
        )
    }
}
