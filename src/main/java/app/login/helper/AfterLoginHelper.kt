package app.login.helper

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.login.LoginModule
import app.login.LoginRedirectHandler
import app.login.config.LoginParams
import app.config.model.ReferrerBindingStore
import app.login.model.LoginType
import app.loginstore.LoginTypeStore
import app.rx.DisposableHolder
import com.torlanix.module.login.models.ContentDirectToEvent
import de.greenrobot.event.EventBus
import app.settings.LoginType as StoredLoginType

/**
 * What every sign-in path does once the server has accepted it: the login type is stored for the
 * session, the step shown keeps the member's number, the page that the sign-in was opened for opens (LoginRedirectHandler, from the login route's extras),
 * and the sign-in screen closes with RESULT_OK so its caller goes on signed in.
 */
class AfterLoginHelper(
    private val context: Context?,
    val shopId: Int,
    val disposables: DisposableHolder?
) {
    /**
     * Set when the sign-in came from the open-card flow, whose member data is checked afterwards.
     */
    var openFlow: Boolean = false

    fun onLoginSuccess(loginType: LoginType, referrerBindingStore: ReferrerBindingStore?) {
        val context = context ?: return
        LoginTypeStore(context).setLoginType(
            when (loginType) {
                LoginType.FacebookLogin, LoginType.FacebookRegist -> StoredLoginType.Facebook
                LoginType.ThirdParty -> StoredLoginType.ThirdParty
                else -> StoredLoginType.Torlanix
            }
        )
        // The sign-in step shown hears it is done (LoginEventBusHelper): it keeps the member's phone number
        // and country code (LoginPrefs) and tracks the finished sign-in.
        EventBus.getDefault().post(ContentDirectToEvent())
        (context as? Activity)?.run {
            setResult(Activity.RESULT_OK)
            (this as? FragmentActivity)?.supportFragmentManager?.fragments?.lastOrNull()?.let { page ->
                val params = LoginModule.getInstance().moduleComponent as LoginParams
                LoginRedirectHandler(params.callback, params.authProvider, params.loginListener).attachFragment(page)
            }
            finish()
        }
    }
}
