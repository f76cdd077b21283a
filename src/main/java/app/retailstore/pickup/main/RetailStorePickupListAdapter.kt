/*
 * Shows a header row followed by one row per pickup store, and rebuilds the list whenever the view
 * model's store data changes. The observer started in init keeps items current. getItemViewType
 * maps each entry to 0 or 1, and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * fills store rows and sets taps that post a map event back to the view model.
 */
package app.retailstore.pickup.main

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import app.shop.R
import com.torlanix.px.selectstore.model.RetailStoreWrapper

class RetailStorePickupListAdapter(
    lifecycleOwner: LifecycleOwner,
    private val viewModel: RetailStorePickupListViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * After the first emission, index 0 holds the HeaderItem and stores follow, so store n sits at
     * position n+1.
     */
    private val items = mutableListOf<ListItem>()

    init {
        // Lives as long as the owner's lifecycle; each emission replaces the whole list and
        // redraws every row, e.g. three stores give four items.
        viewModel.pickupStores.observe(lifecycleOwner) {
            items.clear()
            items.add(HeaderItem())
            items.addAll(it.map { RetailStore(it) })
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is HeaderItem -> 0
            is RetailStore -> 1
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ItemViewHolder)?.let { itemViewHolder ->
            (items[position] as? RetailStore)?.wrapper?.let {
                itemViewHolder.nameView.text = it.name
                itemViewHolder.addressView.text = it.address
                // Pickup time is hidden for every bound store row.
                itemViewHolder.pickupTimeView.visibility = View.GONE
            }

            // The listener reads items at the position captured when the row was bound.
            itemViewHolder.itemView.setOnClickListener {
                val item = items[position] as RetailStore
                val storeId = item.wrapper.id
                // Posts every store with only the tapped one marked selected, e.g. tapping the
                // second of three stores yields selection flags false, true, false.
                viewModel.mapLiveData.postValue(
                    GoToRetailStoreMapEvent(
                        items.filterIsInstance<RetailStore>().map {
                            it.wrapper.copy(isSelected = it.wrapper.id == storeId)
                        }
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh = when (viewType) {
            0 -> {
                LayoutInflater.from(parent.context).inflate(
                    R.layout.retail_store_pickup_item_header,
                    parent,
                    false
                ).let {
                    HeaderViewHolder(it)
                }
            }
            1 -> {
                LayoutInflater.from(parent.context).inflate(
                    R.layout.retail_store_pickup_item,
                    parent,
                    false
                ).let {
                    ItemViewHolder(it)
                }
            }
            else -> throw Exception("Please set RetailStorePickupListAdapter view type")
        }

        return vh
    }

    interface ListItem
    class HeaderItem : ListItem
    data class RetailStore(val wrapper: RetailStoreWrapper) : ListItem
}
