package app.api.client

import app.api.ApiUrls
import e.d.a.g.m
import e.d.a.g.n

suspend fun TorlaNixApiClientCoroutines.queryCoroutine(request: m): n? {
    // The alternate client is picked by a global config flag; a null client yields a null result.
    return if (ApiUrls.defaultConfig.debug) {
        alternateApiClient?.let { e.b.a.y.a.y0(it.a(request)).await() }
    } else {
        apiClient?.let { e.b.a.y.a.y0(it.a(request)).await() }
    }
}
