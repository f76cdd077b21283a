/*
 * Reads and writes locale and currency settings in one shared preferences file, combining them
 * with the server-side defaults and tables in AppConfig. applyLocale picks a language and region,
 * either a stored override set by setAlienLocale or one derived from the switch language. It then
 * passes them to setLocale, which returns the Context that should be used for resources. The
 * currency helpers filter AppConfig's server currency and language maps by the sets stored in
 * preferences, and read or write the user's base currency and switch language. convertRate looks
 * up exchange rates from the default currency in a lazily cached copy of AppConfig's rate map.
 */
package app.ui.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.NonNull;

import app.config.model.Currency;
import app.settings.AppConfig;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class LocaleUtils {

    /**
     * Filled from AppConfig on the first convertRate call and not refreshed afterwards by this
     * class.
     */
    public static Map<String, Map<String, BigDecimal>> currencyRates;

    /**
     * Call this with each new base Context and use the returned Context. The override toggle is
     * only ever set to true here, by setAlienLocale, so once set it wins. If the toggle is set but
     * no values are stored, the language and region default to "zh" and "TW".
     */
    public static Context applyLocale(Context context) {
        if (context.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE)
                .getBoolean("com.torlanix.app.alien.toggle", false)) {
            return setLocale(context,
                    context.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE)
                            .getString("com.torlanix.app.alien.lang", "zh"),
                    context.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE)
                            .getString("com.torlanix.app.alien.region", "TW"));
        } else {
            return setLocale(context, getLanguageCode(context), getCountryCode(context));
        }
    }

    /**
     * Both branches replace the JVM default Locale. From API 24 a new configuration Context is
     * returned; before that the given Context's Resources are updated in place and the same
     * Context is returned. Layout direction follows the locale, so a right-to-left language flips
     * layouts.
     */
    public static Context setLocale(Context context, String language, String country) {
        Locale locale = new Locale(language, country);
        // SDK >= 24, createConfigurationContext
        if (Build.VERSION.SDK_INT >= 24) {
            Locale.setDefault(locale);
            Configuration conf = context.getResources().getConfiguration();
            conf.setLocale(locale);
            conf.setLayoutDirection(locale);
            context = context.createConfigurationContext(conf);
        } else {
            Locale.setDefault(locale);
            Resources res = context.getResources();
            Configuration conf = res.getConfiguration();
            conf.locale = locale;
            conf.setLayoutDirection(locale);
            res.updateConfiguration(conf, res.getDisplayMetrics());
        }
        return context;
    }

    /**
     * The result keeps the order of AppConfig's server map, not of the stored set. For example, a
     * server map of USD, TWD, JPY with stored set {JPY, USD} yields USD then JPY. Codes in the set
     * but not in the server map are dropped.
     */
    @NonNull
    public static LinkedHashMap<String, Currency> getCurrencyMap(Context context) {
        LinkedHashMap<String, Currency> currencyMap = new LinkedHashMap<>();

        SharedPreferences sharedPreferences = context.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE);

        Set<String> supportedCurrency = sharedPreferences
                .getStringSet("com.torlanix.app.shop.available.currency", new HashSet<>(AppConfig.Companion.getSupportedCurrencyDefault()));

        for (Map.Entry<String, Currency> stringCurrencyEntry : AppConfig.Companion.getServerMap().entrySet()) {
            if (supportedCurrency.contains(stringCurrencyEntry.getKey())) {
                currencyMap.put(stringCurrencyEntry.getKey(), stringCurrencyEntry.getValue());
            }
        }

        return currencyMap;
    }
    
    /**
     * Same filtering as getCurrencyMap, applied to the language table and the stored set of
     * available languages.
     */
    public static LinkedHashMap<String, Map<String, String>> getLangMap(Context context) {
        LinkedHashMap<String, Map<String, String>> langMap = new LinkedHashMap<>();

        SharedPreferences sharedPreferences = context.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE);

        Set<String> supportedLocale = sharedPreferences
                .getStringSet("com.torlanix.app.shop.available.langs", new HashSet<>(AppConfig.Companion.getSupportedLangDefault()));

        for (Map.Entry<String, Map<String, String>> stringCurrencyEntry : AppConfig.Companion.getLangMap().entrySet()) {
            if (supportedLocale.contains(stringCurrencyEntry.getKey())) {
                langMap.put(stringCurrencyEntry.getKey(), stringCurrencyEntry.getValue());
            }
        }

        return langMap;
    }

    /**
     * Uses the AppConfig default currency, not the user's stored base currency; returns null if
     * the server map lacks it.
     */
    public static Currency getCurrentCurrencyItem() {
        return AppConfig.Companion.getServerMap().get(getDefaultCurrency());
    }

    public static Currency getBaseCurrencyItem(@NonNull Context context) {
        return AppConfig.Companion.getServerMap().get(getBaseCurrency(context));
    }

    @NonNull
    public static BigDecimal convertRate(@NonNull String code) {
        if (currencyRates == null) {
            currencyRates = AppConfig.Companion.getRateMap();
        }
        BigDecimal rate = currencyRates.get(getDefaultCurrency()).get(code);
        return rate == null ? BigDecimal.ONE : rate;
    }

    public static void setBaseCurrency(Context context, String currencyCode) {
        SharedPreferences.Editor edit = context.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE).edit();
        edit.putString("com.torlanix.app.switch.base.currency", currencyCode);
        // commit writes synchronously, so a getBaseCurrency call right after sees the new value on
        // disk as well as in memory.
        edit.commit();
    }

    /**
     * Returns the display text only when the base currency is among the available currencies;
     * otherwise it returns "".
     */
    public static String getCurrencyName(Context context) {
        String baseCurrency = getBaseCurrency(context);

        for (Map.Entry<String, Currency> currencyMap : getCurrencyMap(context).entrySet()) {
            if (currencyMap.getKey().equals(baseCurrency)) {
                return currencyMap.getValue().display;
            }
        }
        return "";
    }

    /**
     * The stored switch language must equal a language-map key exactly, as a string; otherwise the
     * result is "".
     */
    public static String getLangDisplayName(Context context) {
        String switchLang = getSwitchLang(context);

        for (Map.Entry<String, Map<String, String>> langMap : LocaleUtils.getLangMap(context).entrySet()) {
            if (langMap.getKey().equals(switchLang)) {
                return langMap.getValue().get("display");
            }
        }

        return "";
    }

    public static void setSwitchLang(Context context, String lang) {
        SharedPreferences.Editor edit = context.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE).edit();
        edit.putString("com.torlanix.app.switch.lang", lang);
        edit.commit();
    }

    /**
     * Resources.getSystem reflects the device locale, unaffected by setLocale's per-context
     * changes. From API 24 the first locale in the list is used.
     */
    public static String getSystemLanguageTag() {
        if (Build.VERSION.SDK_INT >= 24) {
            return Resources.getSystem().getConfiguration().getLocales().get(0).toLanguageTag();
        }
        return Resources.getSystem().getConfiguration().locale.toLanguageTag();
    }

    public static String getDefaultCurrency() {
        return AppConfig.Companion.getDefaultCurrency();
    }

    public static String getDefaultLang(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE);
        return preferences.getString("com.torlanix.app.shop.default.lang", AppConfig.Companion.getDefaultLang());
    }

    /**
     * An unknown or empty entry falls back to the default language's display. If the default
     * language is also missing from the map, this fails with NullPointerException.
     */
    public static String getLangDisplay(Context context, String langCode) {
        Map<String, String> langMap = LocaleUtils.getLangMap(context).get(langCode);
        if (langMap == null || langMap.isEmpty()) {
            return LocaleUtils.getLangMap(context).get(getDefaultLang(context)).get("display");
        } else {
            return langMap.get("display");
        }
    }

    /**
     * Until setBaseCurrency is called, this equals the default currency, so isBaseCurrency is
     * true.
     */
    public static String getBaseCurrency(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE);
        return sharedPreferences.getString("com.torlanix.app.switch.base.currency", getDefaultCurrency());
    }

    /**
     * With nothing stored, this falls back to the device's full language tag, e.g. "en-US".
     */
    @NonNull
    public static String getSwitchLang(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE);

        return sharedPreferences.getString("com.torlanix.app.switch.lang", getSystemLanguageTag());
    }

    /**
     * The result is the language subtag of the switch language, e.g. "zh-TW" gives "zh".
     * Locale.getLanguage returns an empty string rather than null when the tag has none.
     */
    public static String getLanguageCode(Context context) {

        String defaultLang = getDefaultLang(context);
        String systemLang = defaultLang.split("-")[0];
        String switchLang = java.util.Locale.forLanguageTag(LocaleUtils.getSwitchLang(context)).getLanguage();

        if (switchLang == null) {
            return systemLang;
        } else {
            return switchLang;
        }
    }

    public static String getCountryCode(Context context) {

        String defaultLang = getDefaultLang(context);
        // The default language must have the form language-region, e.g. "en-US"; without a "-" the
        // index [1] throws ArrayIndexOutOfBoundsException.
        String systemLang = defaultLang.split("-")[1];
        // Takes the region subtag, e.g. "zh-TW" gives "TW"; a tag with no region gives an empty
        // string.
        String switchLang = java.util.Locale.forLanguageTag(LocaleUtils.getSwitchLang(context)).getCountry();

        if (switchLang == null) {
            return systemLang;
        } else {
            return switchLang;
        }
    }

    public static boolean isBaseCurrency(@NonNull Context context) {
        return getDefaultCurrency().equals(getBaseCurrency(context));
    }

    public static boolean isLangSwitchEnabled(Context context) {
        // Off unless the stored shop setting turns it on.
        return context.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE)
                .getBoolean("com.torlanix.app.shop.switch.lang.status", false);
    }

    /**
     * Each value is written in a separate apply call. The in-memory preferences update at once, so
     * a following applyLocale in the same process sees the override. No method here turns the
     * toggle back off.
     */
    public static void setAlienLocale(Context context, String lang, String region) {
        context
                .getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("com.torlanix.app.alien.toggle", true)
                .apply();

        context
                .getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE)
                .edit()
                .putString("com.torlanix.app.alien.lang", lang)
                .apply();

        context
                .getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE)
                .edit()
                .putString("com.torlanix.app.alien.region", region)
                .apply();
    }
}
