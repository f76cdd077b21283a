/*
 * Asks the repo to delete one address book. On API0001 it posts a success event with the id; on
 * any other code it posts an error toast with the server message. Exceptions are swallowed unless
 * showErrors is set.
 */
package app.px.selectstore.address

import app.api.ApiCode
import app.util.StringUtils

suspend fun RetailStoreDeliveryRepoViewModel.removeAddressBook(showErrors: Boolean, addressBookId: Long) {
    try {
        val result = repo.removeAddressBook(addressBookId)
        if (ApiCode.from(result.returnCode) != ApiCode.API0001) {
            deleteEvent.postValue(ShowErrorToast(result.message))
            return
        } else {
            lastAddressEvent.postValue(RemoveAddressBookSuccess(addressBookId))
        }
    } catch (e: Exception) {
        if (showErrors) {
            StringUtils.handleException(e)
        }
    }
}
