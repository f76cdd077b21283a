package app.common.base.utils

import android.content.Context
import android.net.ConnectivityManager
import app.main.MemberIdentity
import app.settings.AppConfig
import app.theme.UiHelper
import app.util.StringUtils

/**
 * Start-up checks of the splash.
 */
object AppUtils {

    /** The shop is used signed in only, and nobody is signed in yet. */
    @JvmStatic
    fun isLoginRequired(): Boolean = AppConfig.isLoginRequired && MemberIdentity().memberId == -1L

    /** The pro edition keeps a server session, which ends when the app exits. */
    @JvmStatic
    fun shouldClearSessionOnExit(): Boolean = UiHelper.isAppProEdition()

    @JvmStatic
    fun logException(e: Throwable?) = StringUtils.logException(e)

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
