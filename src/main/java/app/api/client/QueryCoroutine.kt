/*
 * Suspends on an Apollo query sent through the receiver's main API client, or through its
 * alternate client when the default config is in debug mode.
 */
package app.api.client

import app.api.ApiUrls
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred

suspend fun <D : Operation.Data, T, V : Operation.Variables> TorlaNixApiClientCoroutines.queryCoroutine(
    request: Query<D, T, V>,
): Response<T>? {
    return if (ApiUrls.defaultConfig.debug) {
        // Debug mode never falls back to apiClient: a null alternate client returns null without
        // querying.
        alternateApiClient?.let { it.query(request).toDeferred().await() }
    } else {
        apiClient?.let { it.query(request).toDeferred().await() }
    }
}
