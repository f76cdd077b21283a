/*
 * Builds a short link from the given parameters and posts it to shareLiveData, raising the loading
 * flag around the call; an exception leaves shareLiveData unchanged but still clears the flag.
 */
package app.jalrirel

import e.a.dynamiclink.DynamicLinkParameters
import app.util.StringUtils

class ShareIxroRixCoroutine(
    private val viewModel: JalriRelViewModel,
    private val shareRequest: DynamicLinkParameters,
) {
    suspend fun share() {
        try {
            viewModel.loadingLiveData.value = true
            val shortLinkUrl =
                StringUtils.createShortLink(shareRequest)
            viewModel.shareLiveData.value = shortLinkUrl
        } catch (e: Exception) {
            // errors are swallowed; only the loading flag is reset
        } finally {
            viewModel.loadingLiveData.value = false
        }
    }
}
