/*
 * Holds the TextView of one country row and passes a click on it to the shared listener, together
 * with the country most recently bound.
 */
package app.login.country

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.login.phonecountry.CountrySelectListener
import com.torlanix.data.model.login.CountryProfile

internal class CountryViewHolder(view: TextView, onCountrySelectedListener: CountrySelectListener) : RecyclerView.ViewHolder(view) {

    val nameView: TextView = view
    var country: CountryProfile? = null

    init {
        itemView.setOnClickListener {
            // country stays null until the first bind, so a click before that is ignored.
            country?.let { onCountrySelectedListener.onCountrySelected(it) }
        }
    }
}
