/*
 * Creates a short link from the given parameters, stores it in errorMessage, and holds isLoading
 * true during the call.
 */
package app.ixrorix

import e.a.dynamiclink.DynamicLinkParameters
import app.util.StringUtils

internal suspend fun IxroRixListViewModel.shareIxroRix(
    request: DynamicLinkParameters
) = try {
    isLoading.value = true
    errorMessage.value = StringUtils.createShortLink(request)
} catch (_: Exception) {
    // TODO: Need to send exception message
} finally {
    isLoading.value = false
}
