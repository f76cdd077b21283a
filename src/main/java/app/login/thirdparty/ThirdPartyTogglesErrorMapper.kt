package app.login.thirdparty

import android.content.Context
import app.prefs.store.ThirdPartyAuthPrefs
import app.settings.model.ShopStaticSetting
import io.reactivex.functions.Function

class ThirdPartyTogglesErrorMapper(private val context: Context) : Function<Throwable, ShopStaticSetting> {
    override fun apply(throwable: Throwable): ShopStaticSetting {
        // Falls back to the stored values when the toggles query fails.
        val prefs = ThirdPartyAuthPrefs.getInstance(context)
        // The first value comes from isUseThirdPartyLogin, not from the pref this class's
        // counterpart writes, so the two sources can differ.
        return ShopStaticSetting(
            prefs.isUseThirdPartyLogin,
            prefs.isThirdPartyAuthEnable
        )
    }
}
