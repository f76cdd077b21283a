/*
 * Holds an amount and a private copy of a CurrencyFormat's DecimalFormat. toString renders the
 * amount after the fluent methods' flags strip the symbol or force the sign, and after multiplying
 * by a rate looked up for localeTag.
 */
package app.price;

import app.ui.helper.LocaleUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Price formatter; withoutSymbol, absolute and negative shape what toString shows.
 */
public class PriceDisplay {

    public BigDecimal amount;
    public DecimalFormat format;
    public String localeTag;
    public boolean withoutSymbol = false;
    public boolean absolute = false;
    public boolean negative = false;

    public PriceDisplay(CurrencyFormat currencyFormat, BigDecimal price, String locale) {
        amount = price;
        // Cloned because toString changes symbols and prefix; the shared CurrencyFormat stays
        // unchanged.
        format = (DecimalFormat) currencyFormat.format.clone();
        localeTag = locale;
    }

    public PriceDisplay makeNegative() {
        // makeNegative and withoutNegative clear each other's flag, so the last call wins.
        this.absolute = false;
        this.negative = true;
        return this;
    }

    public PriceDisplay withoutNegative() {
        this.absolute = true;
        this.negative = false;
        return this;
    }

    public PriceDisplay withoutSymbol() {
        return withoutSymbol(true);
    }

    public PriceDisplay withoutSymbol(boolean withoutSymbol) {
        this.withoutSymbol = withoutSymbol;
        return this;
    }

    @Override
    public String toString() {
        DecimalFormatSymbols symbols;
        if (withoutSymbol) {
            symbols = format.getDecimalFormatSymbols();
            // getDecimalFormatSymbols returns a copy, so the change only takes effect once it is
            // set back below.
            symbols.setCurrencySymbol(""); // remove currency symbol
            format.setNegativePrefix("-");
            format.setDecimalFormatSymbols(symbols);
        }

        BigDecimal shown = amount;
        if (absolute) {
            shown = shown.abs();
        }

        if (negative) {
            // Both 5 and -5 show as -5; absolute does the opposite, giving 5.
            shown = shown.abs().negate();
        }

        // The rate applies after the sign rules, e.g. -5 with a rate of 2 formats -10.
        BigDecimal convertedAmount = shown.multiply(LocaleUtils.convertRate(localeTag));
        return format.format(convertedAmount);
    }
}
