/*
 * Fetches app info for an app id through TorlaNixApiClient.sendBackupRequest and maps the GraphQL
 * result to AppInfo. Where fields are missing, the mapper fills them from AppConfig.
 */
package app.core

import app.settings.AppConfig
import app.main.model.AppInfo
import com.apollographql.apollo.api.Response
import com.torlanix.graphql.api.Android_getAppInfoQuery
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class AppInfoRepository {

    fun loadAppInfo(appId: Int): Flowable<AppInfo> {
        val query = Android_getAppInfoQuery(appId)
        // Mapping runs on the computation scheduler, and the second observeOn delivers results on
        // the Android main thread.
        return TorlaNixApiClient.sendBackupRequest(query)
            .observeOn(Schedulers.computation())
            .map(AppInfoMapper)
            .observeOn(AndroidSchedulers.mainThread())
    }

    object AppInfoMapper : Function<Response<Android_getAppInfoQuery.Data>, AppInfo> {
        override fun apply(response: Response<Android_getAppInfoQuery.Data>): AppInfo {
            val appInfo = response.data?.appInfo
            val androidAppInfo = appInfo?.asAndroidAppInfo
            // Only the Android variant of appInfo is read. A missing or blank package name falls
            // back to AppConfig.rawServerUrl, and a missing flag falls back to
            // AppConfig.isMemberEnabled.
            return AppInfo(
                androidAppInfo?.packageName?.takeIf { it.isNotBlank() } ?: AppConfig.rawServerUrl,
                androidAppInfo?.isNonGooglePlay ?: AppConfig.isMemberEnabled
            )
        }
    }
}
