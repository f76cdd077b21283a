package app.login.thirdparty

import app.api.client.TorlaNixApiClientCoroutines
import app.settings.AppConfig
import app.config.model.ReferrerBindingStore
import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.data.model.login.LoginThirdPartyReturnCode

class IndependentThirdPartyLoginRepo {

    suspend fun getThirdPartyMemberRegisterStatusWithTokenKt(
        token: String
    ): LoginThirdPartyReturnCode? {
        // The device id and type are fixed strings here, not values read from the device.
        val response = TorlaNixApiClientCoroutines.getThirdPartyMemberRegisterStatusWithToken(
            maxListItems = AppConfig.androidAppConfig.maxListItems,
            thirdPartyToken = token,
            deviceId = "AndroidApp",
            deviceType = "Mobile",
            hsKey = AppConfig.androidAppConfig.hsKey,
        )
        // A null response yields null, the same result as an absent body, so callers cannot tell a
        // failed call from an empty reply.
        return response?.body()
    }

    suspend fun loginThirdPartyMemberKt(
        token: String,
        loginParams: ReferrerBindingStore?,
    ): LoginReturnCode? {
        val response = TorlaNixApiClientCoroutines.loginThirdPartyMember(
            thirdPartyToken = token,
            maxListItems = AppConfig.androidAppConfig.maxListItems,
            deviceId = "AndroidApp",
            deviceType = "Mobile",
            hsKey = AppConfig.androidAppConfig.hsKey,
            locationId = loginParams?.locationId2,
            locationEmployeeId = loginParams?.locationEmployeeId2,
            clickTimeText = loginParams?.clickTimeText,
            bindingLink = loginParams?.bindingLink,
        )
        return response?.body()
    }
}
