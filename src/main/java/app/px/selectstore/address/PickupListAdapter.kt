/*
 * Shows the view model's nearby stores as rows of name and address. While the owner is active,
 * each LiveData emission replaces the whole list and redraws every row. Each row click goes to
 * PickupItemClickListener, which reads storeList and viewModel back from this adapter.
 */
package app.px.selectstore.address

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import app.core.LayoutRes
import android.view.LayoutInflater
import com.torlanix.px.selectstore.model.RetailStoreWrapper
import app.retailstore.pickup.main.RetailStorePickupListViewModel

class PickupListAdapter(
    lifecycleOwner: LifecycleOwner,
    val viewModel: RetailStorePickupListViewModel
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so no rows show until the first emission arrives.
     */
    var storeList: List<RetailStoreWrapper> = mutableListOf()

    init {
        viewModel.nearbyStores.observe(lifecycleOwner, Observer<List<RetailStoreWrapper>> {
            storeList = it
            notifyDataSetChanged()
        })
    }

    override fun getItemCount() = storeList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(storeList[position]) {
            (holder as PickupItemViewHolder).run {
                nameView.text = name
                addressView.text = address
                // The pickup time view is hidden on every bind.
                pickupTimeView.visibility = View.GONE
                // The listener keeps the position from bind time, and the full refresh on each
                // emission binds it again.
                itemView.setOnClickListener(PickupItemClickListener(this@PickupListAdapter, position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PickupItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutRes.retail_store_pickup_item, parent, false)
        )
    }
}
