/*
 * Converts an Apollo GraphQL app-settings response into an AppProfile and can be passed directly
 * to an RxJava map. Each nullable server field is copied onto a fresh profile. A null field falls
 * back to an AppConfig value or to a literal default.
 */
package app.core

import app.salepage.list2.ServiceData
import app.salepage.list2.ServiceType
import app.settings.AppConfig
import app.settings.model.AppProfile
import com.torlanix.graphql.api.AppSettingsQuery
import com.apollographql.apollo.api.Response
import io.reactivex.functions.Function

object AppSettingsMapper : Function<Response<*>, AppProfile> {

    override fun apply(apiResponse: Response<*>): AppProfile {
        val appProfile = AppProfile()
        // The unchecked cast assumes the response came from AppSettingsQuery. A missing payload or
        // appState returns a profile holding only its constructor defaults.
        val response = apiResponse.data as AppSettingsQuery.Data?
        val appState = response?.appState ?: return appProfile

        // When mobileAppSettings is null, nothing below is assigned, so the fallbacks written here
        // are not applied either.
        appState.mobileAppSettings?.let { mobileAppSettings ->

            appProfile.cdnDomain = mobileAppSettings.cdnDomain ?: AppConfig.cyteRoServer2
            appProfile.isOfficialUrlAvailable = mobileAppSettings.officialShopAvailable ?: false
            appProfile.isForcedOfficialDomain = mobileAppSettings.isForcedOfficialDomain ?: false
            appProfile.officialUrl = mobileAppSettings.officialShopDomain ?: AppConfig.serverSettings
            appProfile.mobileDomain = mobileAppSettings.mobileDomain ?: AppConfig.defaultServerUrl
            appProfile.isFbFanPageWebView = mobileAppSettings.isFBFanPageWebView ?: false
            appProfile.isAntiFraud = mobileAppSettings.isAntiFraud ?: false
            appProfile.soldOutType = mobileAppSettings.soldOutType ?: 0
            // default enableCartPreview is true
            appProfile.isEnabledCartPreview = true
            // Runs only for a non-null server value, so null leaves previews enabled.
            mobileAppSettings.isEnabledCartPreview?.run { appProfile.isEnabledCartPreview = this }
            // A null entry still yields ServiceData with empty text and whatever
            // ServiceType.fromValue returns for an empty string.
            appProfile.serviceTypeList = mobileAppSettings.serviceTypeList?.map { it ->
                val text = it?.text ?: ""
                val typeString = it?.type ?: ""
                val type = ServiceType.fromValue(typeString)
                ServiceData(text, type)
            } ?: emptyList()
            appProfile.isEnabledDefaultRetailStorePage =
                mobileAppSettings.isEnabledDefaultRetailStorePage ?: true

            appProfile.isEnableAddMultipleQuantities =
                mobileAppSettings.isEnableAddMultipleQuantities ?: false

            // 會員綁定外部會員
            appProfile.isPassOuterMemberCode =
                mobileAppSettings.isPassOuterMemberCode ?: false
        }

        return appProfile
    }
}
