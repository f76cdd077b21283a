/*
 * Converts an Apollo GraphQL response for the app-state query into an AppNotificationData by
 * copying the web API status and offline message. If the response has no data, or any nested
 * object along the path is null, the matching field is set to null.
 */
package app.core

import com.apollographql.apollo.api.Response
import com.torlanix.data.model.openapp.AppNotificationData
import com.torlanix.graphql.api.AppStateQuery
import io.reactivex.functions.Function

object AppNotificationMapper2 : Function<Response<AppStateQuery.Data>, AppNotificationData> {
    override fun apply(t: Response<AppStateQuery.Data>): AppNotificationData {
        val data = AppNotificationData()
        val response: AppStateQuery.Data? = t.data
        data.Status = response?.appState?.webAPIStatus?.status
        data.OfflineMessage = response?.appState?.webAPIStatus?.offlineMessage
        return data
    }
}
