/*
 * Lists address book entries in a RecyclerView and keeps them in step with two streams from the
 * view model, both observed for the lifetime of the given lifecycle owner. The list state swaps in
 * a whole new backing list, while a removal event looks up the removed id and drops that row.
 * Binding hides the tag and note views when they are blank, and attaches click and long-click
 * listeners that carry the bound position.
 */
package app.px.selectstore.address

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import app.core.LayoutRes
import app.retailstore.model.AddressBookWrapper

class AddressBookAdapter(
    lifecycleOwner: LifecycleOwner,
    val viewModel: RetailStoreDeliveryRepoViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the list reference last emitted by the list state, so later removals change that same
     * list.
     */
    var items: MutableList<AddressBookWrapper> = ArrayList()

    init {
        // Kind 0 handles full list updates.
        viewModel.addressListState.observe(lifecycleOwner, ItemsObserver(0, this))

        // Kind 1 handles single-address removals.
        viewModel.lastAddressEvent.observe(lifecycleOwner, ItemsObserver(1, this))
    }

    // kind 0 replaces the whole list, kind 1 drops the address that was removed
    private class ItemsObserver(
        private val kind: Int,
        private val owner: AddressBookAdapter
    ) : Observer<Any?> {

        @Suppress("UNCHECKED_CAST")
        override fun onChanged(value: Any?) {
            when (kind) {
                0 -> {
                    owner.items = value as MutableList<AddressBookWrapper>
                    owner.notifyDataSetChanged()
                }
                1 -> {
                    val removedId = (value as RemoveAddressBookSuccess).id
                    val index = owner.items.indexOfFirst { item -> item.id == removedId }
                    // If the id is not present, indexOfFirst gives -1 and the list is left as it
                    // is.
                    if (index < 0) return
                    owner.notifyItemRemoved(index)

                    owner.items.removeAt(index)

                    owner.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val itemView = inflater.inflate(LayoutRes.retail_store_address_book_item, parent, false)

        return AddressItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // This cast holds because onCreateViewHolder only creates AddressItemViewHolder.
        holder as AddressItemViewHolder

        val item = items[position]

        // Both branches set visibility because recycled holders may keep the state of an earlier
        // row.
        if (item.tag.isBlank()) {
            holder.tagText.visibility = View.GONE
        } else {
            holder.tagText.visibility = View.VISIBLE
            holder.tagText.text = item.tag
        }

        holder.addressText.text = item.address

        if (item.note.isBlank()) {
            holder.noteText.visibility = View.GONE
        } else {
            holder.noteText.visibility = View.VISIBLE
            holder.noteText.text = item.note
        }

        holder.itemView.setOnClickListener(AddressClickListener(this, position))

        holder.itemView.setOnLongClickListener(AddressLongClickListener(this, position))
    }

    override fun getItemCount(): Int = items.size
}
