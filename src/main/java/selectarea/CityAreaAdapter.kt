/*
 * Shows a tappable button per city or per area in a RecyclerView, depending on the current level.
 * Cities come from SelectAreaViewModel.cityListData: an observer registered at construction
 * replaces the list and redraws every row. Each bound row gets an AreaSelectClickListener that
 * receives this adapter and the tapped item, so tap handling can read the adapter state. Item
 * views are plain Buttons built in code.
 */
package selectarea

import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.core.ColorRes
import app.core.DrawableRes
import app.retailstore.model.AreaWrapper
import app.retailstore.model.CityAreaWrapper
import unnamed.AreaSelectClickListener

class CityAreaAdapter(
    lifecycleOwner: LifecycleOwner,
    val viewModel: SelectAreaViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var cities: List<CityAreaWrapper> = ArrayList()
    var areas: List<AreaWrapper> = ArrayList()

    /**
     * Chooses which list drives both getItemCount and onBindViewHolder, so both must read the same
     * list for a given level.
     */
    var level: AreaLevel = AreaLevel.City

    init {
        // The observer is tied to lifecycleOwner, so updates stop when that owner is destroyed.
        viewModel.cityListData.observe(lifecycleOwner, Observer<List<CityAreaWrapper>> {
            cities = it
            notifyDataSetChanged()
        })
    }

    override fun getItemCount(): Int {
        return when (level) {
            AreaLevel.City -> cities.size
            AreaLevel.Area -> areas.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Cast is valid because onCreateViewHolder only returns CityAreaViewHolder.
        val viewHolder = holder as CityAreaViewHolder

        when (level) {
            AreaLevel.City -> {
                val city = cities[position]
                viewHolder.button.text = city.name
                // The first argument is 0 at the city level and 1 at the area level.
                viewHolder.itemView.setOnClickListener(AreaSelectClickListener(0, this, city))
            }

            AreaLevel.Area -> {
                val area = areas[position]
                viewHolder.button.text = area.name
                viewHolder.itemView.setOnClickListener(AreaSelectClickListener(1, this, area))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val button = Button(parent.context)
        button.background = parent.context.getDrawable(DrawableRes.btn_city_area)
        button.setTextColor(ContextCompat.getColor(parent.context, ColorRes.cms_color_black))
        // Clearing the animator removes the Button's default press elevation animation.
        button.stateListAnimator = null
        return CityAreaViewHolder(button)
    }

    enum class AreaLevel {
        City, Area
    }
}
