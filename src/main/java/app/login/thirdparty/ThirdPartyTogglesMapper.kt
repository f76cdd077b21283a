/*
 * Turns the toggles GraphQL data into a ShopStaticSetting and stores its SSO flag in
 * ThirdPartyAuthPrefs, where ThirdPartyTogglesErrorMapper reads it back when the query fails.
 */
package app.login.thirdparty

import android.content.Context
import app.prefs.store.ThirdPartyAuthPrefs
import app.settings.model.ShopStaticSetting
import com.torlanix.graphql.api.login.Android_thirdPartyTogglesQuery
import io.reactivex.functions.Function

class ThirdPartyTogglesMapper(private val context: Context) : Function<Android_thirdPartyTogglesQuery.Data, ShopStaticSetting> {
    override fun apply(data: Android_thirdPartyTogglesQuery.Data): ShopStaticSetting {
        // A missing login or toggles block gives null for the first value and false for the
        // second.
        val shopStaticSetting = ShopStaticSetting(
            data.login?.thirdPartyToggles?.isThirdPartyBasedAuthEnabled,
            data.login?.thirdPartyToggles?.isThirdPartyAppSSOEnabled ?: false
        )
        val thirdPartyAuthPrefs = ThirdPartyAuthPrefs.getInstance(context)
        // Only the SSO flag is persisted, and the first value is not written here.
        thirdPartyAuthPrefs.isThirdPartyAuthEnable = shopStaticSetting.isThirdPartyAppSSOEnabled
        return shopStaticSetting
    }
}
