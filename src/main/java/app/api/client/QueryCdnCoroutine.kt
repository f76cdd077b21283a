/*
 * Suspends on an Apollo query sent through the receiver's CDN client, or through its alternate CDN
 * client when the default config is in debug mode.
 */
package app.api.client

import app.api.ApiUrls
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred

suspend fun <D : Operation.Data, T, V : Operation.Variables> TorlaNixApiClientCoroutines.queryCdnCoroutine(
    request: Query<D, T, V>,
): Response<T>? {
    return if (ApiUrls.defaultConfig.debug) {
        // If the chosen client is null, nothing is sent and null is returned.
        alternateCdnApiClient?.let { it.query(request).toDeferred().await() }
    } else {
        cdnApiClient?.let { it.query(request).toDeferred().await() }
    }
}
