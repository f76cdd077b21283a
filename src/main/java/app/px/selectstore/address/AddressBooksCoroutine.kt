package app.px.selectstore.address

import app.ext.handleException

/**
 * Failures are dropped silently when showErrors is false, and addressListState keeps its previous
 * value.
 */
suspend fun RetailStoreDeliveryRepoViewModel.loadAddressBooks(showErrors: Boolean) {
    try {
        addressListState.value = repo.fetchAddressBooks()
    } catch (e: Exception) {
        if (showErrors) {
            e.handleException()
        }
    }
}
