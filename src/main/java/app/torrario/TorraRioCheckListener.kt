/*
 * Applies a currency picked in the radio group. It reads the code stored in the checked button's
 * tag, saves it as the base currency and logs an analytics event. It then rebuilds price
 * formatting, resets the drawer load state and reopens the homepage.
 */
package app.torrario

import android.widget.RadioButton
import android.widget.RadioGroup
import app.R
import app.analytics2.AnalyticsEvents
import app.navigation2.Navigator
import app.price.CurrencyFormat
import app.price.PriceFormatHelper
import app.store.DrawerActivity
import app.ui.helper.LocaleUtils

class TorraRioCheckListener(private val fragment: TorraRioFragment) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // A negative id arrives when the group's check is cleared.
        if (checkedId <= -1) return

        val radioButton: RadioButton = group.findViewById(checkedId)
        val currency = radioButton.tag as String
        val context = fragment.context

        // Picking the currency already in use changes nothing.
        if (currency == LocaleUtils.getBaseCurrency(context)) {
            return
        }

        LocaleUtils.setBaseCurrency(context, currency)

        AnalyticsEvents.selectContent(
            fragment.getString(R.string.fa_view_type_switch_currency),
            currency,
            LocaleUtils.getCurrencyName(context),
            fragment.getString(R.string.fa_view_type_switch_currency),
            null,
            null
        )

        // The base currency and the event above are already handled even if the fragment has no
        // context.
        if (null != context) {
            PriceFormatHelper.init(
                CurrencyFormat(
                    LocaleUtils.getBaseCurrencyItem(
                        context
                    )
                ), LocaleUtils.getBaseCurrency(context)
            )
            (context as DrawerActivity).leftDrawerController
                ?.resetLoadState()
            Navigator.openHomepage(context)
        }
    }
}
