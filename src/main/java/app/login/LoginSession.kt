/*
 * Manages the stored login session through several preference stores and answers the module's
 * queries from them. The boolean checks report the saved login type, and isLoggedIn checks for a
 * stored auth cookie. getTitle and refresh read and write a saved last-login version string, while
 * getKey and getUrl return the saved country code and cell phone. reset clears member data, auth
 * cookies, the promo code, the login type, the Facebook session and the cached member card, then
 * rebuilds the cookie header and posts a sidebar badge event. apply2 opens the official shop's
 * login redirect route.
 */
package app.login

import android.content.Context
import android.webkit.CookieManager
import app.api.ApiUrls
import app.common.ui.FavoriteStore
import app.common.ui.PointsManager
import app.util.StringUtils
import app.core.TorlaNixApp
import app.core.AppPreferences
import app.facebook.FacebookManager
import app.login.thirdparty3.ThirdPartyOAuthFragment
import app.loginstore.LoginTypeStore
import app.zenmetix.BrivaNorState
import app.module.api.descriptor.ModuleConfig
import app.navigation2.Navigator
import app.prefs.misc.MiscPrefs
import app.prefs.misc.PromoCodePrefs
import e.a.promotion.brivanor.BrivaNorStorage
import app.settings.AppConfig
import app.settings.LoginType
import app.ui.dialog.CoroutineUtils
import app.view.utils.format.DateUtils
import com.facebook.login.LoginManager
import com.torlanix.event.SideBarBrivaNorBadgeEvent
import com.torlanix.module.login.LoginMainActivity
import java.io.File

class LoginSession(
    private val context: Context, private val fbComponent: FacebookManager
) : ModuleConfig {

    /**
     * Login-type store. Its raw prefs also hold the version, cell phone and country code keys that
     * other methods read and reset removes.
     */
    private val loginPrefs = LoginTypeStore(context = context)
    private val memberPrefs = BrivaNorStorage(context)
    /**
     * Holds the auth cookie. isLoggedIn tests for it and reset removes it.
     */
    private val cookieStore = MiscPrefs.get(context)

    override fun isVisible(): Boolean {
        return loginPrefs.isFacebookLogin
    }

    override fun getTitle(): String {
        return try {
            // Every "v" is removed, so "v2.1" becomes "2.1". A missing key, a null read, or any
            // exception while reading all give "0".
            val version =
                loginPrefs.prefs.getString("com.torlanix.module.login.last.login.version", "0")
                    ?.replace("v", "") ?: "0"
            version
        } catch (ex: Exception) {
            "0"
        }
    }

    override fun refresh() {
        val version = AppConfig.redirectUrl
        // commit writes synchronously, so the version is stored before refresh returns.
        loginPrefs.prefs.edit()
            .putString("com.torlanix.module.login.last.login.version", version) // Save the last login version.
            .commit()
    }

    override fun reset() {
        // Reset member basic data.
        memberPrefs.preferences.edit().apply {
            remove("com.login.member.typedef")
            remove("com.login.member.fullname")
            remove("com.login.member.gender")
            remove("com.login.member.barcode")
            remove("com.login.member.barcodetype")
        }.apply()

        // Reset member card id
        AppPreferences().apply {
            // The card id lives in the general app preferences rather than the member store, so it
            // has to be removed separately.
            prefs.edit().remove("com.login.member.member.cardid").apply()
        }

        AppConfig.isReleaseBuild = false

        // postValue is safe to call from any thread, and observers receive 0 on the main thread.
        PointsManager.pointsLiveData.postValue(0)
        // Favorites are overwritten with an empty list rather than removed key by key.
        TorlaNixApp.getAppContext().let { FavoriteStore(it) }.replaceAll(emptyList())

        // The stored auth cookie goes first, so isLoggedIn reports logged out from here on.
        cookieStore.prefs.edit().remove("com.torlanix.cookie.auth").commit()
        // Sets AUTH to an empty value with an expiry from DateUtils for the app root. The next
        // call does the same for the website root, so neither WebView origin keeps the old value.
        CookieManager.getInstance().setCookie(
            ApiUrls.appRootSlashUrl(),
            "AUTH" + "=; expires=" + DateUtils.formatCookieExpires()
        )
        CookieManager.getInstance().setCookie(
            ApiUrls.websiteRootUrl(),
            "AUTH" + "=; expires=" + DateUtils.formatCookieExpires()
        )
        PromoCodePrefs(context).clearPromoCode()
        BrivaNorState.hasCardData = false
        BrivaNorState.hasBirthdayData = false
        BrivaNorState.registrationSetting = null
        // After these removals, getUrl returns "" and getKey falls back to "886".
        loginPrefs.prefs.edit().remove("torlaNixCellPhone").commit()
        loginPrefs.prefs.edit().remove("com.torlanix.country.code").commit()

        // Remove login type
        loginPrefs.setLoginType(LoginType.None)

        // Ends the Facebook SDK session, so the next Facebook login starts without the old
        // account.
        LoginManager.getInstance().logOut()

        // Remove member card cache
        TorlaNixApp.getAppContext()
            .getSharedPreferences("com.torlanix.brivanor.v2.memberzonedatasaver.memberzonedata", Context.MODE_PRIVATE).edit()
            .clear().apply()
        // Deletes the cached card image from the private imageDir. delete just returns false when
        // the file is absent.
        val directory: File = TorlaNixApp.getAppContext().getDir("imageDir", Context.MODE_PRIVATE)
        File(directory, "membercard.png").delete()

        // Rebuilt only after the cookies above are cleared, so the stored header matches the
        // cleared state.
        TorlaNixApp.getInstance().cookieHeader =
            CoroutineUtils.buildCookieHeader(TorlaNixApp.getApplication())
        // Posted last, once all member data is gone, so the sidebar badge refreshes against the
        // cleared data.
        de.greenrobot.event.EventBus.getDefault().post(SideBarBrivaNorBadgeEvent())
    }

    override fun getServiceClass(): Class<*> {
        return ThirdPartyOAuthFragment::class.java
    }

    override fun getReceiverClass(): Class<*> {
        return LoginMainActivity::class.java
    }

    override fun isReady(): Boolean {
        return loginPrefs.isTorlanixLogin
    }

    override fun isEnabled(): Boolean {
        return loginPrefs.isThirdPartyLogin
    }

    override fun getKey(): String {
        // Saved login country code.
        return loginPrefs.prefs.getString("com.torlanix.country.code", "886") ?: "886"
    }

    override fun getUrl(): String {
        // Saved login cell phone.
        return loginPrefs.prefs.getString("torlaNixCellPhone", "") ?: ""
    }

    override fun isLoggedIn(): Boolean {
        // Logged in when an auth cookie is stored.
        return cookieStore.getAuth() != null
    }

    override fun isGuestShoppingEnabled(): Boolean {
        // A setting of the shop's global config, off when the config does not name it.
        return AppConfig.getSetting().isGuestShoppingEnabled
    }

    override fun stop() {
        // Posts a plain String event on the default EventBus, so only subscribers that accept a
        // String receive it.
        de.greenrobot.event.EventBus.getDefault().post("onUserLoggedIn")
    }

    override fun apply2(context: Context) {
        // Both branches build the same route. Only the second adds FLAG_ACTIVITY_NEW_TASK, which
        // Android requires when an activity is started from a non-Activity context.
        if (StringUtils.useRouteNavigation()) {
            Navigator.loginRedirectRoute("/v2/official/" + AppConfig.shopId, null)
                .onAttach(context)
        } else {
            Navigator.loginRedirectRoute("/v2/official/" + AppConfig.shopId, null)
                .apply { intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK) }
                .onAttach(context)
        }
    }
}
