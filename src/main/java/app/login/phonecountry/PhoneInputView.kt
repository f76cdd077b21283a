/*
 * Screen operations the presenter drives: dialogs, error styling, the country code label, the
 * typed number and the keyboard.
 */
package app.login.phonecountry

interface PhoneInputView {
    fun showMessageDialog(message: String)
    fun getPhoneNumber(): String
    fun setCountryCodeEnabled(enabled: Boolean)
    fun setCountryCode(countryCode: String)
    fun showFormatError()
    fun showPhoneError()
    fun showCountryListDialog()
    fun showKeyboard()
    fun hideKeyboard()
}
