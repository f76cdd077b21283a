/*
 * Replaces the view model's address list state with a fresh copy of the repo's address books, and
 * reports failures only when showErrors is set.
 */
package app.px.selectstore.address

import app.util.StringUtils

suspend fun RetailStoreDeliveryRepoViewModel.loadAddressBooks(showErrors: Boolean) {
    try {
        addressListState.value = ArrayList(repo.fetchAddressBooks())
    } catch (e: Exception) {
        if (showErrors) {
            StringUtils.handleException(e)
        }
    }
}
