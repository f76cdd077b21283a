/*
 * Shows autocomplete address suggestions and lets a tap confirm one as the delivery address. The
 * adapter observes PlacesViewModel.storeList for the owner's lifecycle and swaps in a copy of each
 * new list. It then applies a DiffUtil diff in which rows match only when they are the same
 * object. A row click passes its displayed text to RetailStoreDeliveryRepoViewModel.confirmAddress
 * with no address-book id.
 */
package app.px.selectstore.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.LayoutRes
import app.core.ResourceIds

internal class AutoFillAddressAdapter(
    lifecycleOwner: LifecycleOwner,
    addressSelectViewModel: PlacesViewModel,
    val deliveryRepoViewModel: RetailStoreDeliveryRepoViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        addressSelectViewModel.storeList.observe(
            lifecycleOwner,
            Observer<List<AddressListItem<*>>> {
                // Both lists are copied, so the diff compares fixed snapshots even if the observed
                // list is mutated later.
                val oldItems = ArrayList<AddressListItem<*>>().apply { this.addAll(items) }
                val newItems = ArrayList<AddressListItem<*>>().apply { this.addAll(it) }
                // items must already hold the new list when dispatchUpdatesTo runs, because the
                // notify calls it makes lead the RecyclerView to read getItemCount and bind from
                // items.
                items = newItems
                DiffUtil.calculateDiff(
                    AddressDiffCallback(
                        newItems,
                        oldItems
                    )
                )
                    .dispatchUpdatesTo(this)
            }
        )
    }

    private var items = arrayListOf<AddressListItem<*>>()

    override fun getItemCount() = items.size

    /**
     * Every holder is an AutoFillViewHolder, since onCreateViewHolder builds no other kind; only
     * AutoFillAddressItem rows have their text set here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).let { viewHolder ->
            items[position].let { data ->
                (viewHolder as AutoFillViewHolder).apply {
                    when (data) {
                        is AutoFillAddressItem -> {
                            addressText.text = data.data
                        }
                    }
                }
            }
        }
    }

    /**
     * viewType is ignored; every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AutoFillViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    LayoutRes.item_retial_store_auto_fill_address,
                    parent,
                    false
                )
        )
    }

    inner class AutoFillViewHolder(itemView: View) :
        BaseViewHolder(itemView) {

        init {
            // The text is read at tap time, so the listener can be set before addressText is
            // assigned; null text becomes an empty address.
            itemView.setOnClickListener { deliveryRepoViewModel.confirmAddress(addressText.text?.toString() ?: "", null) }
        }

        val addressText = itemView.findViewById<TextView>(ResourceIds.item_retail_store_auto_fill_address_address)!!
    }
}
