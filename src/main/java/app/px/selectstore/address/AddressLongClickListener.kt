package app.px.selectstore.address

import android.view.View

class AddressLongClickListener(val adapter: AddressBookAdapter, val index: Int) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        // Asks selectEvent to show the address-book popup for this row's id.
        adapter.viewModel.selectEvent.postValue(ShowAddressBookPopup(adapter.items[index].id))

        // Returning true consumes the long press, so no ordinary click follows.
        return true
    }
}
