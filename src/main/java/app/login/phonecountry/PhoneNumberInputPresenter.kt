/*
 * Holds the country list and selected country for phone login, fetches the list through
 * CountryProfileRepository and checks the typed number against the selected country's regex.
 * attachView must be called first: it stores the lateinit view that every UI call uses and starts
 * the initial fetch. Each fetch is added to the shared CompositeDisposable, and when its stream
 * ends, country-code clickability is recomputed. A valid submit hands the country and number to
 * the PhoneSubmitListener.
 */
package app.login.phonecountry

import androidx.annotation.VisibleForTesting
import app.api.ApiCode
import app.rx.DisposableHolder
import app.settings.AppConfig
import app.util.StringUtils
import com.torlanix.data.model.login.CountryProfile
import com.torlanix.data.model.login.GetCountryProfileListResponse
import java.util.Locale
import java.util.regex.Pattern

class PhoneNumberInputPresenter(
    private val compositeDisposableHelper: DisposableHolder,
    private val phoneNumberInputRepository: CountryProfileRepository
) :
    PhoneInputPresenter {
    private var listener: PhoneSubmitListener? = null


    private lateinit var view: PhoneInputView

    private var countryList: List<CountryProfile>? =
        null
    private var selectedCountry: CountryProfile? = null
    /**
     * Set by setCountryCodeLocked; it only takes effect at the next updateCountryCodeEnabled call.
     */
    private var countryCodeLocked = false
    interface PhoneSubmitListener {
        fun onSubmit(selectedCountry: CountryProfile, phoneNumber: String)
    }

    override fun showMessage(message: String) {
        view.showMessageDialog(message)
    }

    override fun getPhoneNumber(): String {
        return view.getPhoneNumber()
    }

    override fun getCountryCode(): String {
        return selectedCountry?.countryCode ?: ""
    }

    override fun attachView(view: PhoneInputView) {
        this.view = view
        compositeDisposableHelper.compositeDisposable.add(
            phoneNumberInputRepository.fetchCountryProfileList()
                .doFinally { updateCountryCodeEnabled() }
                .subscribeWith(StringUtils.consumerOf { data: GetCountryProfileListResponse ->
                    handleCountryListResponse(
                        data
                    )
                })
        )
    }

    override fun getSelectedCountry(): CountryProfile? {
        return selectedCountry
    }

    override fun setCountryCodeLocked(locked: Boolean) {
        countryCodeLocked = locked
    }

    override fun loadCountryList() {
        compositeDisposableHelper.compositeDisposable.add(
            phoneNumberInputRepository.fetchCountryProfileList()
                .doFinally { updateCountryCodeEnabled() }
                .subscribeWith(
                    StringUtils.consumerOf { data: GetCountryProfileListResponse ->
                        handleCountryListResponse(
                            data
                        )
                        // Unlike the fetch in attachView, this one also asks the view to open the
                        // picker; the view returns without showing anything if the list is still
                        // empty.
                        view.showCountryListDialog()
                    }
                )
        )
    }

    override fun submit() {
        if (selectedCountry == null) {
            view.showPhoneError()
        } else {
            val phoneNumber = view.getPhoneNumber()
            // A country with no pattern counts as a mismatch and gets a format error; matches()
            // requires the whole number to fit the regex, not just part of it.
            val matches = selectedCountry?.pattern?.let { pattern ->
                Pattern.compile(pattern).matcher(phoneNumber).matches()
            } ?: false
            if (!matches) {
                view.showFormatError()
            } else {
                // Nothing is reported when no submit listener has been set.
                selectedCountry?.let { listener?.onSubmit(it, phoneNumber) }
            }
        }
    }

    override fun selectCountry(countryProfile: CountryProfile) {
        this.selectedCountry = countryProfile
        // Re-evaluates clickability and rewrites the label; for example, alias TW with code 886
        // shows TW+886.
        updateCountryCodeEnabled()
        refreshCountryCodeText()
    }

    override fun setOnCountrySelectedListener(listener: PhoneSubmitListener) {
        this.listener = listener
    }

    override fun getCountryList(): List<CountryProfile>? {
        return countryList
    }

    override fun getSelectedCountryId(): Int {
        // Returns 0 when no country is selected.
        return if (selectedCountry == null) 0 else selectedCountry!!.id
    }

    // The country code can only be picked when it is not locked and there is no single fixed country.
    @VisibleForTesting
    fun updateCountryCodeEnabled() {
        // Example: unlocked with a one-entry list gives false; unlocked with a null list (before
        // any response) or three entries gives true; locked always gives false.
        val result = !countryCodeLocked && (countryList == null || countryList!!.size != 1)
        view.setCountryCodeEnabled(result)
    }

    @VisibleForTesting
    fun handleCountryListResponse(data: GetCountryProfileListResponse) {
        // Only a return code equal to API0001's string form is accepted; other codes, and null or
        // empty data, leave the previous list and selection unchanged.
        if (ApiCode.API0001.toString() == data.returnCode) {
            val countryProfiles = data.data
            if (countryProfiles != null && countryProfiles.size > 0) {
                countryList = countryProfiles
                var defaultCountry: CountryProfile? = null
                if (!countryProfiles.isEmpty()) {
                    // Prefer the country whose alias code matches the app setting, otherwise the first one.
                    for (countryProfile in countryProfiles) {
                        // The comparison ignores case: a setting of tw selects the profile whose
                        // alias code is TW.
                        if (AppConfig.cmsServer2
                                .lowercase(Locale.getDefault()) == countryProfile.aliasCode.lowercase(Locale.getDefault())
                        ) {
                            defaultCountry =
                                countryProfile
                            break
                        }
                    }
                    if (defaultCountry == null) {
                        defaultCountry = countryProfiles[0]
                    }
                }
                // An accepted response always replaces the current selection with this default,
                // even one the user picked.
                selectedCountry = defaultCountry
                refreshCountryCodeText()
            }
        }
    }

    private fun refreshCountryCodeText() {
        // With no selection, both parts fall back to empty, leaving just "+".
        val result =
            "" + (selectedCountry?.aliasCode ?: "") + "+" + (selectedCountry?.countryCode ?: "")
        view.setCountryCode(result)
    }
}
