/*
 * Binds the phone-number field and country-code label of an existing layout to a
 * PhoneInputPresenter and carries out that presenter's display requests. User actions flow into
 * the presenter: the keyboard Done action calls submit, and tapping the country code either opens
 * the country picker or asks the presenter to reload the list first. The picker is an AlertDialog
 * holding a RecyclerView. Choosing a row passes the country to presenter.selectCountry, which
 * updates the label back through setCountryCode. The dialog is kept in a field so the close button
 * and row selection can dismiss it.
 */
package app.login.phonecountry

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.login.R
import app.login.country.CountryListAdapter
import app.theme.UiHelper
import app.util.showSoftInput
import com.torlanix.base.views.custom.CustomInputTextLayout
import com.torlanix.data.model.login.CountryProfile
import app.core.R as CoreR
import app.resources.R as ResourcesR

class PhoneInputViewImpl(
    private val presenter: PhoneInputPresenter,
    view: View
) : PhoneInputView {
    private val context: Context
    private val phoneNumberView: CustomInputTextLayout
    private val countryCodeView: TextView
    private var countryListDialog: AlertDialog? = null


    init {
        context = view.context
        phoneNumberView = view.findViewById(R.id.id_et_phone)
        countryCodeView = view.findViewById(R.id.id_tv_country_code)
        countryCodeView.setBackgroundResource(ResourcesR.drawable.bg_login_input_phone_et)
        countryCodeView.setTextColor(
            ContextCompat.getColor(
                context,
                CoreR.color.phone_number_input_text_place_holder
            )
        )
        // The label starts unclickable in the placeholder color, so clicks do nothing until the
        // presenter calls setCountryCodeEnabled(true).
        countryCodeView.isClickable = false
        // Only the Done action is consumed and triggers submit; returning false for any other
        // action leaves it to the default handling.
        phoneNumberView.setOnEditListener(TextView.OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.submit()
                return@OnEditorActionListener true
            }
            false
        })
        phoneNumberView.setNumberInputType()
        countryCodeView.setOnClickListener { v: View? ->
            val countryList = presenter.getCountryList()
            // This is the same condition showCountryListDialog checks: without a list and a
            // selection, clicks are turned off and a fetch starts. When that fetch ends,
            // clickability is recomputed and the view is asked to show the picker.
            if (countryList == null || countryList.isEmpty() || presenter.getSelectedCountry() == null) {
                countryCodeView.isClickable = false
                presenter.loadCountryList()
            } else {
                showCountryListDialog()
            }
        }
    }

    override fun showMessageDialog(message: String) {
        // The dialog has an empty title; afterwards the phone field is switched to its error
        // style, as showFormatError also does.
        UiHelper.showConfirmProcessDialog(
            context, "", message,
            MessageDismissListener, null
        )
        phoneNumberView.setErrorStyle()
    }

    override fun getPhoneNumber(): String {
        return phoneNumberView.getText()
    }

    override fun setCountryCodeEnabled(enabled: Boolean) {
        // Enabled means clickable, black text and a trailing dropdown icon; disabled removes the
        // icon and uses the disabled color.
        countryCodeView.isClickable = enabled
        countryCodeView.setTextColor(
            if (enabled) Color.BLACK else ContextCompat.getColor(
                context,
                CoreR.color.phone_number_input_text_disable_color
            )
        )
        if (enabled) {
            val dropDownIcon = context.getDrawable(R.drawable.ic_icon_dropdown)
            countryCodeView.setCompoundDrawablesWithIntrinsicBounds(null, null, dropDownIcon, null)
        } else {
            countryCodeView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    override fun setCountryCode(countryCode: String) {
        countryCodeView.text = countryCode
    }

    override fun showFormatError() {
        UiHelper.showConfirmProcessDialog(
            context, "",
            context.resources.getString(R.string.login_main_cellphone_format_error_tip),
            ErrorDismissListener, null
        )
        phoneNumberView.setErrorStyle()
    }

    override fun showPhoneError() {
        // Flags a missing country by restyling only the country code label, with the error
        // background and red text.
        countryCodeView.setBackgroundResource(ResourcesR.drawable.bg_login_input_phone_error_et)
        countryCodeView.setTextColor(Color.RED)
    }

    override fun showCountryListDialog() {
        val countryList = presenter.getCountryList()
        // Returns silently when the presenter has no list or no selection, which is what makes the
        // non-null assertions below hold.
        if (countryList == null || countryList.isEmpty() || presenter.getSelectedCountry() == null) {
            return
        }
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.login_dialog_select_country, null)
        val countries = presenter.getCountryList()!!
        val selectedCountry = presenter.getSelectedCountry()!!
        val dialogClick = View.OnClickListener { v: View? ->
            if (countryListDialog != null) {
                countryListDialog!!.dismiss()
            }
        }
        // A row pick clears the phone field's error style, hands the country to the presenter,
        // then closes the picker.
        val countrySelectListener =
            CountrySelectListener { countryProfile: CountryProfile ->
                phoneNumberView.setTextChangedStyle()
                presenter.selectCountry(countryProfile)
                if (countryListDialog != null) {
                    countryListDialog!!.dismiss()
                }
            }
        val closeBtn = dialogView.findViewById<TextView>(R.id.login_country_list_dialog_close)
        val countryListView =
            dialogView.findViewById<RecyclerView>(R.id.login_coutry_list_dialog_list)
        closeBtn.setOnClickListener(dialogClick)
        countryListView.setHasFixedSize(true)
        countryListView.setLayoutManager(LinearLayoutManager(dialogView.context))
        countryListView.setAdapter(
            CountryListAdapter(
                dialogView.context,
                countries,
                selectedCountry,
                countrySelectListener
            )
        )
        // Finds the selection's position by id so the list opens scrolled to it; if no id matches,
        // it stays at 0. Example: a selected id equal to the third entry's id gives index 2.
        var selectedIndex = 0
        for (i in countries.indices) {
            if (countries[i].id == selectedCountry.id) {
                selectedIndex = i
                break
            }
        }
        countryListView.scrollToPosition(selectedIndex)
        val builder = AlertDialog.Builder(
            context
        )
        builder.setView(dialogView)
        // show creates and displays the dialog; keeping the reference lets the close button and
        // row selection dismiss it.
        countryListDialog = builder.show()
    }

    override fun showKeyboard() {
        showSoftInput(context, phoneNumberView)
    }

    override fun hideKeyboard() {
        UiHelper.hideSoftInput(context, phoneNumberView)
    }

}
