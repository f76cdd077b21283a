package app.core

import app.rx.SafeSubscriber
import app.ui.helper.LocaleUtils
import com.torlanix.WelcomePageActivity
import com.torlanix.data.model.currencyrate.CurrencyExchangeRate

/**
 * Keeps the currency exchange rates the splash fetched, by base currency, where the price
 * conversion reads them (LocaleUtils.convertRate).
 */
class CurrencyRateSubscriber(val activity: WelcomePageActivity) : SafeSubscriber<List<CurrencyExchangeRate>>() {
    override fun onNext(rates: List<CurrencyExchangeRate>) {
        LocaleUtils.currencyRates = rates.associate { it.baseCurrency to it.rates }
    }
}
