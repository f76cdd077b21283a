/*
 * Contract the phone-input view calls into: it holds the country list and the selection, loads the
 * list, validates and submits the number, and reports a valid number to a submit listener.
 */
package app.login.phonecountry

import com.torlanix.data.model.login.CountryProfile

interface PhoneInputPresenter {
    fun showMessage(message: String)
    fun getPhoneNumber(): String
    fun getCountryCode(): String
    fun attachView(view: PhoneInputView)
    fun getSelectedCountry(): CountryProfile?
    fun setCountryCodeLocked(locked: Boolean)
    fun loadCountryList()
    fun submit()
    fun selectCountry(countryProfile: CountryProfile)
    fun setOnCountrySelectedListener(listener: PhoneNumberInputPresenter.PhoneSubmitListener)
    fun getCountryList(): List<CountryProfile>?
    fun getSelectedCountryId(): Int
}
