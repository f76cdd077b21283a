/*
 * Builds its vertical layout in code: a title, a switch text that starts hidden, and a
 * RecyclerView fed by the inner adapter. setData maps the area lists to ShippingDataWrapper rows
 * and passes them, with this view, to ShippingTitleBinder. The adapter diffs each submitted list
 * against the previous one and binds one radio row per item. A row's click goes through
 * ShippingItemClickListener to the select listener.
 */
package oversea.shipping.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shoppingcart.R
import com.torlanix.data.model.shoppingcart.v4.ShippingArea
import oversea.shipping.model.ShippingAreaListViewDataWrapper
import oversea.shipping.model.ShippingDataWrapper
import oversea.shipping.model.ShippingDiffCallback

/**
 * The content of the cart footer's overseas sheet: a title (the country), a switch text and the
 * list of shipping areas, one radio row each. A row click hands its area to the select listener.
 */
class ShippingAreaPickerView(context: Context) : LinearLayout(context) {

    val titleView = TextView(context)
    val switchTextView = TextView(context)
    val adapter = ShippingAreaAdapter()
    private var onSelectShippingArea: ((ShippingDataWrapper) -> Unit)? = null

    init {
        orientation = VERTICAL
        // 16 dp in pixels: at density 2.0 this is 32 px, so the title gets 32 px sides and top and
        // a 16 px bottom.
        val padding = (16 * resources.displayMetrics.density).toInt()
        titleView.setPadding(padding, padding, padding, padding / 2)
        switchTextView.setPadding(padding, 0, padding, padding / 2)
        switchTextView.visibility = View.GONE
        addView(titleView)
        addView(switchTextView)
        addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ShippingAreaPickerView.adapter
        })
    }

    fun setOnSelectShippingAreaListener(listener: (ShippingDataWrapper) -> Unit) {
        onSelectShippingArea = listener
    }

    /**
     * Lists the sub-areas of the selected country, or the areas when there are none; the selected
     * area's row is checked. The switch shows when there is more than one area to choose from.
     */
    fun setData(data: ShippingAreaListViewDataWrapper) {
        // ifEmpty falls back to areaList only when subAreaList has no items; no sub-areas and 3
        // areas give 3 rows.
        val areas = data.subAreaList.ifEmpty { data.areaList }
        val items = areas.map { it.toWrapper(data.selectedArea) }
        // The flag counts areaList, not the listed rows: 2 areas with 5 sub-areas give true, 1
        // area with 5 sub-areas false.
        ShippingTitleBinder(this, items, data.areaList.size > 1).invoke()
    }

    private fun ShippingArea.toWrapper(selected: ShippingArea?): ShippingDataWrapper {
        val displayName = if (isDisplayDeliveryType) "${name ?: ""}($deliveryTypeName)" else name ?: ""
        // A row is checked only when a selected area exists and both its id and its deliveryTypeId
        // match, so the same area under another delivery type stays unchecked.
        return ShippingDataWrapper(
            displayName, id, name ?: "", countryId, countryName ?: "", deliveryTypeId,
            selected != null && selected.id == id && selected.deliveryTypeId == deliveryTypeId
        )
    }

    inner class ShippingAreaAdapter : RecyclerView.Adapter<ShippingItemViewHolder>() {
        var items: List<ShippingDataWrapper> = emptyList()

        fun submitList(newItems: List<ShippingDataWrapper>) {
            val oldItems = items
            items = newItems
            DiffUtil.calculateDiff(ShippingDiffCallback(oldItems, newItems)).dispatchUpdatesTo(this)
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShippingItemViewHolder =
            ShippingItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.oversea_shipping_item, parent, false))

        override fun onBindViewHolder(holder: ShippingItemViewHolder, position: Int) {
            val item = items[position]
            holder.radioButton.text = item.displayName
            holder.radioButton.isChecked = item.isChecked
            holder.divider.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
            // A new listener is set on each bind, so a recycled row reports its current item; the
            // lambda reads onSelectShippingArea at click time, so a listener set later still
            // applies.
            holder.radioButton.setOnClickListener(ShippingItemClickListener({ onSelectShippingArea?.invoke(it) }, item))
        }
    }
}
