/*
 * Row click handler that reports the saved entry at a fixed index.
 */
package app.px.selectstore.address

import android.view.View

class AddressClickListener(val adapter: AddressBookAdapter, val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Posts a SelectAddressBook for the entry at the index captured when the listener was
        // made; postValue delivers on the main thread later.
        adapter.viewModel.removeEvent.postValue(SelectAddressBook(adapter.items[index]))
    }
}
