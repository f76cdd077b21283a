/*
 * Parses referrer links and either queues a server binding or saves the binding for later.
 * handleReferralUrl checks the URL against ReferrerLinkConfig's pattern and reads the Action query
 * value. For the binding action it pulls each configured numeric key, then adds a click time and
 * the stored GUID. When the user is logged in, these values go to RefereeWorker as unique work
 * that runs once a network is connected. Otherwise the location, employee and click time are
 * written to ReferrerBindingStore with hasInfo set.
 */
package app.referee

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.config.model.ReferrerBindingStore
import com.torlanix.base.work.RefereeWorker
import app.util.StringUtils
import java.util.regex.Pattern

class ReferrerBindingHandler constructor(appContext: Context) {
    private val context: Context = appContext
    private val refereeStorage: ReferrerBindingStore = ReferrerBindingStore(context)
    /**
     * Work queued from here runs only while a network connection is available.
     */
    private val constraints: Constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    enum class ReferrerAction(val key: String) {
        BIND_REFEREE("ReferrerBindingLink"),
        UNKNOWN("")
    }

    fun handleReferralUrl(url: String?) {
        if (url == null) {
            return
        }
        if (url.matches(ReferrerLinkConfig.referrerUrlPattern)) {
            var referrerMap: MutableMap<String, Any>? = mutableMapOf()
            var value: MutableMap<String, Any> = mutableMapOf()

            // Value of the Action query parameter, matched case-insensitively
            val actionMatcher = Pattern.compile("(?<=(?i)Action=)(\\w+)").matcher(url)
            // Only the first Action= occurrence counts, and its value is compared case-sensitively
            // with the action keys, so Action=referrerbindinglink falls to the else branch.
            val action = if (actionMatcher.find()) {
                actionMatcher.group(1)
                actionMatcher.group(1)
            } else null
            when (action) {
                ReferrerAction.BIND_REFEREE.key -> {
                    val keys = ReferrerLinkConfig.bindingKeys[action]
                    if (keys != null) {
                        for (key in keys) {
                            // Each key takes the first digit run after "key=", with the key name
                            // matched in any case. For example, ShopId=12&LocationId=7 gives
                            // ShopId 12, LocationId 7 and EmployeeId -1 when absent. A digit run
                            // beyond Int range makes toInt throw.
                            val keyMatcher = Pattern.compile("(?<=(?i)$key=)(\\d+)").matcher(url)
                            value[key] = if (keyMatcher.find()) {
                                "id: ${(keyMatcher.group(1) ?: "").toInt()}"
                                keyMatcher.group(1)?.toInt() ?: 0
                            } else {
                                -1
                            }
                        }
                        // Epoch milliseconds stored as a Long; the logged-out branch casts it back
                        // to Long.
                        value["RefereeClickTime"] = System.currentTimeMillis()
                    }
                    // referrerMap is non-null here because only the else branch clears it.
                    referrerMap!![ReferrerAction.BIND_REFEREE.key] = value
                }
                else -> referrerMap = null
            }

            if (referrerMap == null) {
                return
            }

            // The GUID is read from app shared preferences, falling back to an empty string when
            // unset.
            val refereeParams = referrerMap[ReferrerAction.BIND_REFEREE.key] as MutableMap<String, Any>?
            refereeParams?.put(
                "GUID_Key",
                context.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE)
                    .getString("com.torlanix.app.guid", "") ?: ""
            )

            // Keeps the last action whose key is present; only the binding key is ever inserted,
            // so this resolves to BIND_REFEREE.
            var currentAction = ReferrerAction.UNKNOWN
            for (n in ReferrerAction.values()) {
                if (referrerMap[n.key] != null) {
                    currentAction = n
                }
            }

            when (currentAction) {
                ReferrerAction.BIND_REFEREE -> {
                    if (StringUtils.isLoggedIn()) {
                        val params = referrerMap[ReferrerAction.BIND_REFEREE.key] as MutableMap<String, Any>?
                        if (params != null) {
                            // REPLACE under the fixed name referee_work cancels any pending
                            // binding request, so only the latest link is sent.
                            WorkManager.getInstance(context).enqueueUniqueWork(
                                "referee_work",
                                ExistingWorkPolicy.REPLACE,
                                OneTimeWorkRequest.Builder(RefereeWorker::class.java)
                                    .setInputData(Data.Builder().putAll(params).build())
                                    .setConstraints(constraints)
                                    .build()
                            )
                        }
                    } else {
                        val params = referrerMap[ReferrerAction.BIND_REFEREE.key] as MutableMap<String, Any>?
                        if (params != null) {
                            // Missing IDs are stored as -1; ShopId and GUID_Key are not kept.
                            refereeStorage.locationId = params["LocationId"] as Int
                            refereeStorage.locationEmployeeId = params["EmployeeId"] as Int
                            refereeStorage.clickTime = params["RefereeClickTime"] as Long
                            refereeStorage.hasInfo = true
                        }
                    }
                }
                else -> Unit
            }
        }
    }
}
