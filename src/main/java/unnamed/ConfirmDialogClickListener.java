/*
 * Handles a dialog button press for an address item in DeliveryAddressSelectFragment, keyed by the
 * stored itemId. Mode 0 opens the address book page in edit mode for that id. Mode 1 starts a
 * coroutine in the delivery view model's scope that removes the address book entry. The dialog and
 * which arguments are not used.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import app.px.selectstore.address.DeliveryAddressSelectFragment;
import app.px.selectstore.address.RemoveAddressBookCoroutineKt;
import app.px.selectstore.address.RetailStoreDeliveryRepoViewModel;
import app.webview.AddressEditFragment.EditType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final long itemId;
    public final Object owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: {
                ((DeliveryAddressSelectFragment)this.owner).openAddressBookPage(EditType.Edit, this.itemId);
                break;
            }
            case 1: {
                RetailStoreDeliveryRepoViewModel retailStoreDeliveryRepoViewModel = ((DeliveryAddressSelectFragment)this.owner).getDeliveryViewModel();
                // The id is copied into a local that the lambda captures; launch returns at once
                // and the removal runs in the view model scope, so it continues after the dialog
                // closes.
                long id = this.itemId;
                BuildersKt.launch(ViewModelKt.getViewModelScope(retailStoreDeliveryRepoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RemoveAddressBookCoroutineKt.removeAddressBook(retailStoreDeliveryRepoViewModel, true, id, continuation));
                break;
            }
            default:
                throw null;
        }
    }

    public ConfirmDialogClickListener(int mode, long itemId, Object owner) {
        this.mode = mode;
        this.itemId = itemId;
        this.owner = owner;
    }
}
