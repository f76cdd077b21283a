package app.api.client

import app.api.ApiUrls
import e.d.a.g.m
import e.d.a.g.n

suspend fun TorlaNixApiClientCoroutines.queryCdnCoroutine(request: m): n? {
    return if (ApiUrls.defaultConfig.debug) {
        // Same switch as the non-CDN query, but over the CDN client pair.
        alternateCdnApiClient?.let { e.b.a.y.a.y0(it.a(request)).await() }
    } else {
        cdnApiClient?.let { e.b.a.y.a.y0(it.a(request)).await() }
    }
}
