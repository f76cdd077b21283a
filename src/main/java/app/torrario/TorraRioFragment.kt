/*
 * Shows the currency picker: one radio button per entry in the currency map, with the current base
 * currency pre-checked, and a toolbar close icon that acts as back. The layout is inflated in
 * onCreateView, filled in onViewCreated and the toolbar is styled in onActivityCreated.
 */
package app.torrario

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import app.R
import app.analytics2.AnalyticsEvents
import app.theme.ColorResources
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.ui.BaseFragment
import app.ui.helper.LocaleUtils

class TorraRioFragment : BaseFragment() {
    /**
     * This is assigned in onCreateView and must not be read before it.
     */
    lateinit var mView: ViewGroup
    lateinit var mRadioGroup: RadioGroup

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setTitle(getString(R.string.actionbar_title_switch_currency))
        // The toolbar belongs to the activity and may be missing, so every use of it is null-safe.
        val mToolbar: Toolbar? = activity?.findViewById(R.id.toolbar)
        val drawable = UiHelper.createTextIconStateDrawable(
            context, null, R.string.icon_common_close, null, null,
            roundDefaultColor = ThemeColorManager.getInstance().getSubThemeColor(ColorResources.getNaviIconColor(), R.color.default_sub_theme_color)
        )

        mToolbar?.navigationIcon = drawable
        mToolbar?.setNavigationOnClickListener(BackClickListener(this))
        tintOverflowIcon(mToolbar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // It is not attached here because the fragment machinery adds the returned view itself.
        mView = inflater.inflate(R.layout.switch_currency_fragment, container, false) as ViewGroup
        return mView
    }

    override fun onResume() {
        super.onResume()

        AnalyticsEvents.trackScreenView(
            getString(R.string.fa_view_type_switch_currency),
            getString(R.string.actionbar_title_switch_currency),
            null,
            false
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRadioGroup =
            mView.findViewById(R.id.switch_currency_radio_group)

        LocaleUtils.getCurrencyMap(context).forEach {
            val inflater = LayoutInflater.from(context)
            // mView only supplies layout params here; the button is attached to the radio group
            // below.
            val radioButton = inflater.inflate(R.layout.switch_lang_radio_option, mView, false) as RadioButton
            // For example, code "USD" with display "US Dollar" gives the label "USD US Dollar".
            val text = String.format("%s %s", it.value.code, it.value.display)
            radioButton.text = text
            // The map key stored here is what the check listener reads back as the chosen
            // currency.
            radioButton.tag = it.key
            mRadioGroup.addView(radioButton)

            if (it.key == LocaleUtils.getBaseCurrency(context)) {
                // This runs before the listener is attached below, so pre-checking the current
                // currency does not trigger a switch.
                mRadioGroup.check(radioButton.id)
            }
        }

        // Attached last so only user choices reach the currency switch.
        mRadioGroup.setOnCheckedChangeListener(TorraRioCheckListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
