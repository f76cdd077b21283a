/*
 * Lists retail stores from SelectAreaViewModel.retailStoreListData, inflating one layout per row.
 * An observer replaces the list and redraws all rows on every update. Each row shows "city/name"
 * and the address. A tap is handed to a RetailStoreClickListener, which posts a map event through
 * the same view model.
 */
package selectarea

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.core.LayoutRes
import com.torlanix.px.selectstore.model.RetailStoreWrapper
import android.view.LayoutInflater

class RetailStoreAdapter(
    lifecycleOwner: LifecycleOwner,
    val viewModel: SelectAreaViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by RetailStoreClickListener to build the list it sends to the map.
     */
    var stores: List<RetailStoreWrapper> = ArrayList()

    init {
        viewModel.retailStoreListData.observe(lifecycleOwner, Observer<List<RetailStoreWrapper>> {
            stores = it
            notifyDataSetChanged()
        })
    }

    override fun getItemCount(): Int {
        return stores.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RetailStoreViewHolder

        val store = stores[position]

        // Example: cityName "A" and name "B" show as "A/B".
        viewHolder.nameText.text = "${store.cityName}/${store.name}"
        viewHolder.addressText.text = store.address

        // Position is captured at bind time. notifyDataSetChanged rebinds every row, so the
        // captured position stays in step with stores.
        viewHolder.itemView.setOnClickListener(RetailStoreClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view: View = LayoutInflater.from(parent.context)
            .inflate(LayoutRes.select_area_retail_store_list_item, parent, false)
        return RetailStoreViewHolder(view)
    }


}
