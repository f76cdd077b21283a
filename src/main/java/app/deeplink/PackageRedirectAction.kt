/*
 * Decides whether a URL belongs to a whitelisted app and opens it there. matchWhitelist compares
 * the URL's host (for http and https) or its scheme (for any other scheme) with each whitelist
 * entry in AppConfig, and stores the package name of the first entry that matches. onAttach then
 * opens the URL if that package is installed, or opens the app store page for it if not.
 * matchWhitelist must return true before onAttach runs, because packageName is set only on a
 * match.
 */
package app.deeplink

import android.content.Context
import android.net.Uri
import app.api.ApiUrls
import app.module.api.attach.AttachListener
import app.settings.AppConfig
import app.settings.WhitelistInfoListTypeToken
import app.util.StringUtils
import com.torlanix.data.model.redirectwhitelist.WhitelistInfo

class PackageRedirectAction(val url: String) : AttachListener {

    /**
     * Reading this before a successful match throws UninitializedPropertyAccessException.
     */
    lateinit var packageName: String

    override fun onAttach(context: Context?) {
        context?.run {
            if (StringUtils.isAppInstalled(this, this@PackageRedirectAction.packageName)) {
                StringUtils.openUrl(this, url)
            } else {
                StringUtils.openAppStore(this, this@PackageRedirectAction.packageName)
            }
        }
    }

    override fun isReady(): Boolean {
        return false
    }

    fun matchWhitelist(): Boolean {
        val uri = Uri.parse(url)
        uri?.run {
            val scheme = this.scheme
            val domain = this.host
            // A null parse result becomes an empty list, so the stored JSON is parsed again on
            // each call until it yields entries.
            if (AppConfig.whitelistInfos.isEmpty()) {
                AppConfig.whitelistInfos =
                    AppConfig.gson.fromJson<ArrayList<WhitelistInfo>>(
                        AppConfig.externalBrowserPrefs.redirectWhitelistPrefs,
                        WhitelistInfoListTypeToken().type
                    ) ?: arrayListOf()
            }
            val result = AppConfig.whitelistInfos.firstOrNull { info ->
                when (scheme) {
                    "http", "https" -> {
                        info.domain.forEach {
                            if (domain == it) {
                                packageName = info.packageName
                                return true
                            }
                        }
                        false
                    }
                    else -> {
                        scheme?.let {
                            info.scheme.forEach {
                                if (scheme == it) {
                                    packageName = info.packageName
                                    return true
                                }
                            }
                            false
                        } ?: false
                    }
                }
            }
            if (result == null) {
                return false
            } else {
                return true
            }
        } ?: kotlin.run {
            return false
        }
    }
}
