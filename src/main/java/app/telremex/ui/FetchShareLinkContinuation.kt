/*
 * Builds a share link for the selected subcategory, shortens it and posts the short link to
 * titleEvent.
 */
package app.telremex.ui

import e.a.dynamiclink.DynamicLinkParameters
import app.navigation4.Shareable.ShareableLink
import app.util.StringUtils

internal suspend fun SalePageViewModel.fetchShareLink(stacktraceFlag: Boolean) {
    try {
        val sharedLink = ShareableLink(this.getSelectedSubCategoryName(), this.getSelectedSubCategoryId())
        val deepLink = sharedLink.url
        val parameters = DynamicLinkParameters(deepLink)
        val shortLink = StringUtils.createShortLink(parameters)
        // Observers get a value only if every earlier step succeeds. Any exception stops the
        // chain, and it is logged only when stacktraceFlag is true.
        this.titleEvent.postValue(shortLink)
    } catch (e: Exception) {
        if (stacktraceFlag) {
            StringUtils.logError(e)
        }
    }
}
