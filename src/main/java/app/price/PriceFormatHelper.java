/*
 * Keeps one process-wide CurrencyFormat and locale tag, set by init, and creates PriceDisplay
 * objects from them; createForCurrentLocale instead builds from LocaleUtils on each call.
 * formatPrices rewrites every amount that follows one of three currency prefixes in a text, using
 * the init currency's format.
 */
package app.price;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import app.config.model.Currency;
import app.ui.helper.LocaleUtils;

import java.math.BigDecimal;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public class PriceFormatHelper {

    public final CurrencyFormat currencyFormat;

    /**
     * Must run before create, parse or formatPrices; a later call replaces both static values.
     */
    public static void init(@NonNull CurrencyFormat item, @NonNull String locale) {
        instance = new PriceFormatHelper(item);
        PriceFormatHelper.locale = locale;
    }

    public static PriceFormatHelper instance;
    public static String locale;

    @VisibleForTesting
    public static PriceFormatHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException("PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init();");
        } else {
            return instance;
        }
    }

    public PriceFormatHelper(CurrencyFormat currencyFormat) {
        this.currencyFormat = currencyFormat;
    }

    public static CharSequence formatMatch(MatchResult matchResult) {
        // Group 2 is the number, possibly with a leading space; commas are stripped and
        // Double.valueOf ignores the space, so " 1,234.5" becomes 1234.5.
        String price = matchResult.getGroupValues().get(2);
        String cleaned = price.replace(",", "");
        // Text such as "1.2.3" throws NumberFormatException here.
        BigDecimal bigDecimal = BigDecimal.valueOf(Double.valueOf(cleaned));
        PriceDisplay priceDisplay = create(bigDecimal);
        // The whole match, prefix included, is replaced, so the output carries the init currency's
        // symbol rather than the prefix that was matched.
        return priceDisplay.toString();
    }

    /**
     * 輸出一個當前幣別的 PriceDisplay instance.
     *
     * @param price 數字
     * @return PriceDisplay instance
     */
    public static PriceDisplay create(BigDecimal price) {
        PriceFormatHelper instance = PriceFormatHelper.getInstance();
        // Throws IllegalStateException through getInstance if init was never called.
        return new PriceDisplay(instance.currencyFormat, price, locale);
    }

    public static PriceDisplay parse(BigDecimal price) {
        return create(price);
    }

    /**
     * 輸出顯示 merchant 當前幣別的 PriceDisplay instance
     *
     * @param price 數字
     * @return PriceDisplay instance
     */
    public static PriceDisplay createForCurrentLocale(BigDecimal price) {
        // Builds a new CurrencyFormat on every call and does not depend on init.
        Currency defaultCurrencyItem = LocaleUtils.getCurrentCurrencyItem();
        CurrencyFormat defaultCurrencyFormat = new CurrencyFormat(defaultCurrencyItem);
        String Locale = LocaleUtils.getDefaultCurrency();
        return new PriceDisplay(defaultCurrencyFormat, price, Locale);
    }

    /**
     * 輸入一段文字，自動校正找出金額並且重新給予格式
     *
     * @param input 輸入文字，支援目前三種幣別
     * @return 重新 format 的文字 (支援 RegExp.grouping)
     */
    public static String formatPrices(String input) {
        if (input == null || input.isEmpty()) {
            return "";
        }

        try {
            // Matches NT$, RM or HK$ followed by an amount that ends in a digit; in "NT$ 1,200
            // total" the match is "NT$ 1,200".
            Regex pattern = new Regex("(NT\\$|RM|HK\\$)( ?[\\d,.]*[\\d])");
            input = pattern.replace(input, PriceFormatHelper::formatMatch);
        } catch (Exception e) {
            // Any failure, such as a bad amount or a missing init, leaves input as it was, because
            // the reassignment never happens.
            e.printStackTrace();
        }

        return input;
    }

    public static String parseWordingPrice(String input) {
        return formatPrices(input);
    }
}
