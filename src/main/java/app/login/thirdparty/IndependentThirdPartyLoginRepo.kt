/*
 * Wraps two third-party calls on the coroutine API client. Each sends the token together with
 * AppConfig's shop id and version name and the fixed device labels. Both return the response body,
 * or null when no response comes back.
 */
package app.login.thirdparty

import app.api.client.TorlaNixApiClientCoroutines
import app.settings.AppConfig
import app.config.model.ReferrerBindingStore
import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.data.model.login.LoginThirdPartyReturnCode

class IndependentThirdPartyLoginRepo {

    suspend fun getThirdPartyMemberRegisterStatus(
        token: String
    ): LoginThirdPartyReturnCode? {
        val response = TorlaNixApiClientCoroutines.getThirdpartyMemberRegisterStatusWithToken(
            AppConfig.shopId,
            token,
            "AndroidApp",
            "Mobile",
            AppConfig.versionName,
        )
        return response?.body()
    }

    suspend fun loginThirdPartyMember(
        token: String,
        referrerBindingStore: ReferrerBindingStore?,
    ): LoginReturnCode? {
        // The four referrer fields follow the common arguments, and a null store sends null for
        // all of them.
        val response = TorlaNixApiClientCoroutines.loginThirdpartyMember(
            token,
            AppConfig.shopId,
            "AndroidApp",
            "Mobile",
            AppConfig.versionName,
            referrerBindingStore?.locationId2,
            referrerBindingStore?.locationEmployeeId2,
            referrerBindingStore?.clickTimeText,
            referrerBindingStore?.bindingLink,
        )
        return response?.body()
    }
}
