/*
 * Turns observed LiveData values into changes on DeliveryAddressSelectFragment's views, dialogs
 * and toasts. Each branch casts both the incoming value and the fragment to the classes it
 * expects. If a type code is paired with the wrong stream, the handler fails with
 * ClassCastException. Codes outside 0 to 7 throw NullPointerException.
 */
package app.px.selectstore.address

import android.app.AlertDialog
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.core.ResourceIds2
import app.retailstore.model.AddressBookWrapper
import app.retailstore.pickup.main.PickupListPlaceholder
import app.retailstore.pickup.main.ShowNearbyPickupStore
import com.google.android.material.bottomsheet.BottomSheetBehavior
import unnamed.ConfirmDialogClickListener

// One observer class for several events of DeliveryAddressSelectFragment; type picks the event handled.
class AddressBookObserver<T>(val type: Int, val fragment: Any) : Observer<T> {
    override fun onChanged(t: T) {
        when (type) {
            // GONE rather than INVISIBLE, so the bar gives up its layout space while hidden.
            0 -> {
                (fragment as DeliveryAddressSelectFragment).progressBar.visibility =
                        if ((t as ShowProgressBar).shouldShow) View.VISIBLE else View.GONE
            }
            1 -> {
                // An expanded request shows the sheet; otherwise the sheet is made visible and
                // collapsed to its peek height.
                if ((t as ShowNearbyPickupStore).isExpanded) {
                    (fragment as DeliveryAddressSelectFragment).bottomSheetDialog.show()
                } else {
                    (fragment as DeliveryAddressSelectFragment).bottomSheetDialog.apply {
                        visibility = View.VISIBLE
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }
            // Any PickupListPlaceholder value hides the sheet; the cast only checks the value's
            // type.
            2 -> {
                (t as PickupListPlaceholder)
                (fragment as DeliveryAddressSelectFragment).bottomSheetDialog.visibility = View.GONE
            }
            // An empty address-book list hides the list view; one or more entries show it.
            3 -> (t as List<AddressBookWrapper>).let {
                (fragment as DeliveryAddressSelectFragment).addressBooksRecyclerView.visibility =
                        if (it.isEmpty()) View.GONE else View.VISIBLE
            }
            // Picking a saved entry fills the text field and confirms that address with the
            // entry's id, whereas tapped suggestions pass no id.
            4 -> (t as SelectAddressBook).wrapper.let {
                val host = fragment as DeliveryAddressSelectFragment
                host.addressEditText.setText(it.address)
                host.deliveryViewModel.confirmAddress(it.address, it.id)
            }
            5 -> {
                val host = fragment as DeliveryAddressSelectFragment
                (t as ShowAddressBookPopup).id.let {
                    // The neutral button dismisses through CancelDialogListener. The negative
                    // (edit) and positive (remove) buttons hand the entry id to
                    // ConfirmDialogClickListener with modes 0 and 1. A back press also cancels.
                    val builder = AlertDialog.Builder(host.context)
                    builder.setTitle(host.resources.getString(ResourceIds2.sidebar_location_book))
                            .setMessage(host.resources.getString(ResourceIds2.retail_store_delivery_address_book_popup_message))
                            .setNeutralButton(host.resources.getString(ResourceIds2.cancel), CancelDialogListener)
                            .setNegativeButton(
                                    host.resources.getString(ResourceIds2.retail_store_delivery_address_book_popup_edit),
                                    ConfirmDialogClickListener(0, it, host)
                            )
                            .setPositiveButton(
                                    host.resources.getString(ResourceIds2.retail_store_delivery_address_book_popup_remove),
                                    ConfirmDialogClickListener(1, it, host)
                            )
                            .setCancelable(true)
                    builder.show()
                }
            }
            // Shows the event's message as a short toast.
            6 -> Toast.makeText((fragment as DeliveryAddressSelectFragment).context, (t as ShowErrorToast).message, Toast.LENGTH_SHORT).show()
            7 -> {
                (t as RemoveAddressBookSuccess)
                // The event carries nothing used here; its arrival alone triggers the success
                // toast.
                val host = fragment as DeliveryAddressSelectFragment
                Toast.makeText(host.context, host.resources.getString(ResourceIds2.retail_store_delivery_address_book_remove_success), Toast.LENGTH_SHORT).show()
            }
            else -> throw NullPointerException()
        }
    }
}
