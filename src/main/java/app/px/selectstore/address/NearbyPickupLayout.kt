/*
 * Inflates the nearby pickup panel and sizes its store list to fit the space left below the anchor
 * row. It links the list, the anchor click and map events to one shared pickup view model. The
 * adapter fills rows from that model's nearby stores, an anchor click asks it for nearby stores,
 * and a map event opens the map fragment in the content frame.
 */
package app.px.selectstore.address

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.core.LayoutRes
import app.core.ResourceIds
import app.retailstore.pickup.main.RetailStorePickupListViewModel

@SuppressLint("ViewConstructor")
class NearbyPickupLayout @JvmOverloads constructor(
    height: Int,
    lifecycleOwner: LifecycleOwner,
    viewModel: RetailStorePickupListViewModel,
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val recyclerView: RecyclerView

    init {
        inflate(context, LayoutRes.retail_store_address_nearby_pickup_list, this)
        recyclerView = findViewById<RecyclerView>(ResourceIds.retail_store_address_nearby_list).apply {
            val recyclerViewLayoutParams = layoutParams
            val anchorLayout = this@NearbyPickupLayout.findViewById<LinearLayout>(ResourceIds.retail_store_address_nearby_anchor_layout)
            val anchorBottom = anchorLayout.measuredHeight
            // The list keeps its inflated height unless both values are positive; for example, a
            // height of 800 with a 120 anchor leaves 680 for the list.
            if (height > 0 && anchorBottom > 0) {
                recyclerViewLayoutParams.height = height - anchorBottom
            }
            layoutParams = recyclerViewLayoutParams
            layoutManager = LinearLayoutManager(context)
            adapter = PickupListAdapter(lifecycleOwner, viewModel)
            anchorLayout.setOnClickListener(NearbyClickListener(viewModel))
        }
        // The observer lives only as long as the given lifecycle owner.
        viewModel.mapLiveData.observe(lifecycleOwner, ContentFrameObserver(context))
    }
}
