/*
 * Holds an exchange-rate payload, with a base currency, a date string and rates keyed by currency
 * code.
 */
package com.torlanix.data.model.currencyrate

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CurrencyExchangeRate(
    @SerializedName("base")
    val baseCurrency: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("rates")
    val rates: Map<String, BigDecimal>,
)
