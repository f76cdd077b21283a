package app.login.view

import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import support.rx.RxHelper

internal class MemberRegisterStatusFunction(
    private val repository: LoginMainRepository,
    private val account: String,
    private val region: String,
    private val guid: String
) : Function<String, ObservableSource<TorlaNixMemberRegisterStatusResponse?>?> {

    /**
     * Takes the token emitted upstream and chains the register-status request on it through
     * flatMap-style composition.
     */
    override fun apply(token: String): ObservableSource<TorlaNixMemberRegisterStatusResponse?>? {
        return RxHelper.wrap(
            TorlaNixApiClient.getInstance().loginApiService.getTorlaNixMemberRegisterStatus(
                repository.versionCode,
                account,
                region,
                guid,
                "AndroidApp",
                "Mobile",
                token
            )
        )
    }
}
