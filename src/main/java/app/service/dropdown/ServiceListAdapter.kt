/*
 * Lists service pages in a drop-down. The row at selectedIndex is drawn bold in black with a check
 * mark; the rest are lighter and have none. list and listener are lateinit, so both must be set
 * before the adapter is used. A row click goes through ServiceClickListener, which updates
 * selectedIndex, redraws all rows and calls listener.
 */
package app.service.dropdown

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.torlanix.px.telremex.data.ServicePageWrapper

import app.core.R
import app.core.databinding.SalepageListServiceDropdownItemBinding

class ServiceListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount reads this, so using the adapter before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var list: List<ServicePageWrapper>

    /**
     * Starts at 0, so the first row shows as selected. There is no bounds check; an index past the
     * end highlights no row.
     */
    var selectedIndex: Int = 0

    lateinit var listener: (ServicePageWrapper) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view           = layoutInflater.inflate(R.layout.salepage_list_service_dropdown_item, parent, false)
        val binding        = SalepageListServiceDropdownItemBinding.bind(view)
        return ServiceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ServiceViewHolder
        val service = list[position]

        holder.binding.serviceText.text = service.name

        with(holder) {
            // Every style is set in both branches, so a recycled row never keeps a highlight from
            // its earlier position.
            if (adapterPosition == selectedIndex) {
                binding.serviceText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
                binding.serviceText.typeface = Typeface.DEFAULT_BOLD
                binding.check.visibility = ImageView.VISIBLE
            } else {
                binding.serviceText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.cms_color_black_20))
                binding.serviceText.typeface = Typeface.DEFAULT
                binding.check.visibility = ImageView.GONE
            }
        }

        // The position is captured at bind. After notifyDataSetChanged every row is bound again,
        // so captured positions are refreshed.
        holder.itemView.setOnClickListener(ServiceClickListener(this, position))
    }

    inner class ServiceViewHolder(val binding: SalepageListServiceDropdownItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
