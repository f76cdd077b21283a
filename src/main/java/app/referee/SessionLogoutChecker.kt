/*
 * Schedules session background work and detects responses that signal a forced logout. Keep-alive
 * and end-session requests both wait for a network connection. Keep-alive is unique work and is
 * not enqueued again while one is pending, whereas each clearSession call adds a new request.
 * isLogoutResponse finds the first check item whose path appears in the request URL and reads
 * ReturnCode from the JSON response. On a match it resets the service component and calls apply2
 * with the activity.
 */
package app.referee

import app.core.TorlaNixApp
import android.app.Activity
import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.resources.ResourceProvider
import app.settings.AppConfig
import com.torlanix.base.work.EndSessionWorker
import com.torlanix.base.work.KeepSessionAliveWorker
import com.torlanix.graphql.api.remoteConfig.Android_getRemoteConfig_welcomePageQuery
import app.util.StringUtils
import org.json.JSONObject
import java.net.URL

class SessionLogoutChecker constructor(appContext: Context) {

    private val context: Context = appContext
    /**
     * Resolved on first use, so constructing the checker does not touch WorkManager.
     */
    private val workManager: WorkManager by lazy { WorkManager.getInstance(context) }
    private val constraints: Constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    fun scheduleKeepAlive() {
        workManager.enqueueUniqueWork(
            "session_manager_keep_alive",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(KeepSessionAliveWorker::class.java)
                .setConstraints(constraints)
                .build()
        )
    }

    /** Ends the member's session at the server (EndSessionWorker), once there is a network. */
    fun clearSession() {
        workManager.enqueue(
            OneTimeWorkRequest.Builder(EndSessionWorker::class.java)
                .setConstraints(constraints)
                .build()
        )
    }

    fun isLogoutResponse(requestUrl: String, response: String, activity: Activity): Boolean {
        // Remote config check items take precedence; built-in defaults apply when the provider or
        // its config is absent.
        val checkItems: List<Android_getRemoteConfig_welcomePageQuery.CheckItem> = run {
            val resProvider = ResourceProvider.getInstance()
            resProvider?.apiConfig?.checkItems ?: AppConfig.getDefaultCheckItems().value
        }
        var path: String? = null
        for (item in checkItems) {
            // The path may sit anywhere in the URL and matches in any case; item.path is inserted
            // as regex, so its special characters act as syntax.
            if (".*(?i)${item.path}.*".toRegex().matches(requestUrl)) {
                path = item.logoutReturnCode
                break
            }
        }

        val jsonObject = try {
            JSONObject(response)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        var code = try {
            if (jsonObject != null) {
                val url = URL(requestUrl)
                // Responses from the web server wrap the return code in "data"
                val needJsonObjectData = url.host?.indexOf(AppConfig.webServerUrl) ?: -1 >= 0
                if (needJsonObjectData) {
                    jsonObject.getJSONObject("data").getString("ReturnCode")
                } else {
                    jsonObject.getString("ReturnCode")
                }
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // An unmatched URL or an unreadable response leaves path or code null, which gives false.
        val isLogout = path?.equals(code) ?: false

        if (isLogout) {
            TorlaNixApp.getInstance()?.serviceComponent?.apply {
                reset()
                apply2(activity)
            }
        }

        return isLogout
    }
}
