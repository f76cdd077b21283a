package unnamed;

import android.content.DialogInterface;

import app.px.selectstore.address.DeliveryAddressSelectFragment;
import app.px.selectstore.address.RetailStoreDeliveryRepoViewModel;
import app.webview.AddressEditFragment.EditType;

/**
 * Dialog button handler for an address-book entry; owner must be a DeliveryAddressSelectFragment
 * and itemId names the entry.
 */
public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final long itemId;
    public final Object owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.mode) {
            // Mode 0 opens the address book page in edit mode for itemId.
            case 0: {
                ((DeliveryAddressSelectFragment)this.owner).openAddressBookPage(EditType.Edit, this.itemId);
                break;
            }
            // Mode 1 removes the entry by launching a coroutine in the view model's scope, so the
            // work is cancelled when that view model is cleared.
            case 1: {
                RetailStoreDeliveryRepoViewModel retailStoreDeliveryRepoViewModel = ((DeliveryAddressSelectFragment)this.owner).getDeliveryViewModel();
                retailStoreDeliveryRepoViewModel.deleteAddressBook(this.itemId);
                break;
            }
            default:
                // Any other mode throws a NullPointerException.
                throw null;
        }
    }

    public ConfirmDialogClickListener(int n, long l, Object object) {
        this.mode = n;
        this.itemId = l;
        this.owner = object;
    }
}
