/*
 * Shows a list of countries in a RecyclerView and draws the country whose id matches the selected
 * country with its own layout. getItemViewType picks the layout for each row. onCreateViewHolder
 * inflates that layout into a CountryViewHolder that shares the one select listener, and
 * onBindViewHolder gives each holder its country and label text.
 */
package app.login.country

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.login.LayoutRes
import app.login.phonecountry.CountrySelectListener
import com.torlanix.data.model.login.CountryProfile

internal class CountryListAdapter(
    context: Context,
    private val countries: List<CountryProfile>,
    private val selectedCountry: CountryProfile,
    private val onSelectedListener: CountrySelectListener
) : RecyclerView.Adapter<ViewHolder>() {
    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    /**
     * The root of each layout must be a TextView because the inflated view is cast to one. Any
     * unknown view type falls back to the unselected layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = CountryViewHolder(
       when (viewType) {
            VIEWTYPE_UNSELECTED -> inflater.inflate(LayoutRes.login_country_list_item_unselected, parent, false)
            VIEWTYPE_SELECTED -> inflater.inflate(LayoutRes.login_country_list_item_selected, parent, false)
           else -> inflater.inflate(LayoutRes.login_country_list_item_unselected, parent, false)
        } as TextView,
        onSelectedListener
    )

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        (viewHolder as CountryViewHolder).country = countries[position]
        countries[position].let {
            // The label joins englishName, name and countryCode, so a profile with names "France"
            // and "France" and code 33 shows "France France +33".
            viewHolder.nameView.text = it.englishName + " " + it.name + " +" + it.countryCode
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Rows are compared by id, so a different CountryProfile instance with the same id still
        // gets the selected layout. selectedCountry is fixed when the adapter is built.
        return if (countries[position].id == selectedCountry.id) {
            VIEWTYPE_SELECTED
        } else VIEWTYPE_UNSELECTED
    }

    override fun getItemCount(): Int = countries.size

    companion object {
        private const val VIEWTYPE_SELECTED = 1
        private const val VIEWTYPE_UNSELECTED = 0
    }
}
