/*
 * Starts from the default locale's currency DecimalFormat, so that locale's pattern and positive
 * affix layout remain, and overrides the parts a Currency supplies. The built format and two
 * values read back from it are kept in final fields.
 */
package app.price;

import androidx.annotation.NonNull;

import app.config.model.Currency;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * DecimalFormat built from a Currency: fixed fraction digits, its own separators and symbol,
 * and rounding toward zero.
 */
public class CurrencyFormat {

    public final DecimalFormat format;

    public CurrencyFormat(@NonNull Currency item) {
        DecimalFormat defaultFormat = (DecimalFormat) DecimalFormat.getCurrencyInstance();
        // symbol
        String symbol = item.symbol;
        // digit
        int decimalDigits = item.decimalDigits;
        // Equal minimum and maximum: with 2 digits, 5 prints as "5.00"; with 0 digits and rounding
        // DOWN, 12.99 prints as "12".
        defaultFormat.setMinimumFractionDigits(decimalDigits);
        defaultFormat.setMaximumFractionDigits(decimalDigits);

        DecimalFormatSymbols customSymbol = new DecimalFormatSymbols();

        customSymbol.setCurrencySymbol(symbol);
        customSymbol.setInternationalCurrencySymbol(symbol);

        String decimalSeparator = item.decimalSeparator;
        // Only the first character is used; null falls back to '.' here and to ',' for grouping
        // below.
        customSymbol.setDecimalSeparator((decimalSeparator != null ? decimalSeparator.charAt(0) : '.'));
        String groupSeparator = item.groupSeparator;
        customSymbol.setGroupingSeparator((groupSeparator != null ? groupSeparator.charAt(0) : ','));
        defaultFormat.setDecimalFormatSymbols(customSymbol);
        // A literal prefix: with symbol "RM" and 2 digits, -3 prints as "-RM3.00".
        defaultFormat.setNegativePrefix(String.format("%s%s", "-", symbol));
        defaultFormat.setNegativeSuffix("");

        defaultFormat.setRoundingMode(RoundingMode.DOWN);
        // Read back from the format, so both equal what the format will actually use.
        fractionDigits = defaultFormat.getMinimumFractionDigits();
        currencySymbol = defaultFormat.getDecimalFormatSymbols().getCurrencySymbol();
        format = defaultFormat;
    }

    public final int fractionDigits;
    public final String currencySymbol;
}
