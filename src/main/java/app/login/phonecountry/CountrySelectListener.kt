/*
 * Callback that receives the country profile a user picks from the list.
 */
package app.login.phonecountry

import com.torlanix.data.model.login.CountryProfile

fun interface CountrySelectListener {
    fun onCountrySelected(countryProfile: CountryProfile)
}
