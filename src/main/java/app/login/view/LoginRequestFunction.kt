package app.login.view

import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class LoginRequestFunction(
    private val repository: LoginMainRepository,
    private val account: String,
    private val type: Int,
    private val guid: String
) : Function<String, ObservableSource<LoginReturnCode>> {

    /**
     * Despite the class name, this issues a password reset request, using the upstream token.
     */
    override fun apply(token: String): ObservableSource<LoginReturnCode> {
        return TorlaNixApiClient.resetMemberPassword(
            account,
            type,
            guid,
            repository.versionCode,
            "AndroidApp",
            "Mobile",
            token
        ).toObservable()
    }
}
