/*
 * Saves the shop's language and currency settings when the available-language request emits, then
 * picks the app language and rebuilds the locale-bound app context. On each emitted value, it
 * checks the language data, writes it to the shared preferences file, picks a switch language, and
 * applies a fallback. If currency data is present, it can also set a base currency and
 * re-initialise price formatting. Completion and error end the same way: the welcome step is
 * marked shown, and startup data loads only if the activity is resumed at that moment.
 */
package app.core;

import android.content.Context;
import com.torlanix.WelcomePageActivity;
import com.torlanix.data.model.language.AvailableLanguage;
import com.torlanix.data.model.language.AvailableLanguageData;

import app.rx.SafeSubscriber;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LanguageSettingSubscriber extends SafeSubscriber<AvailableLanguage> {

    /**
     * The activity that owns the preferences file these settings go to, and whose isWelcomeShown
     * and mIsResume flags the terminal callbacks read and set.
     */
    public final WelcomePageActivity activity;


    public LanguageSettingSubscriber(WelcomePageActivity activity) {
        this.activity = activity;
    }

    /**
     * Marks the welcome step done; if the activity is paused, loadStartupData is not called here.
     */
    @Override
    public void onComplete() {
        activity.isWelcomeShown = true;
        if (true && activity.mIsResume) {
            activity.loadStartupData();
        }
    }

    /**
     * Ends the same way as onComplete, so a failed language request still moves startup on instead
     * of leaving the welcome page stuck.
     */
    @Override
    public void onError(Throwable error) {
        activity.isWelcomeShown = true;
        if (true && activity.mIsResume) {
            activity.loadStartupData();
        }
    }

    @Override
    public void onNext(AvailableLanguage availableLanguageDomain) {
        AvailableLanguageData data = availableLanguageDomain.getAvailableData();
        // All six checks must pass or nothing is stored; an empty language list or an empty
        // default language skips every language and currency step below.
        if (data != null
                && data.getAvailableLanguages() != null
                && !data.getAvailableLanguages().isEmpty()
                && data.getDefaultLanguage() != null
                && !data.getDefaultLanguage().isEmpty()
                && data.isEnableLanguage() != null) {
            // store the shop's language settings
            HashSet<String> availableLangs = new HashSet<>(data.getAvailableLanguages());
            // Each setting is written with its own synchronous commit(), so later reads through
            // LocaleUtils in this method see the new values.
            activity.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE).edit()
                    .putStringSet("com.torlanix.app.shop.available.langs", availableLangs).commit();
            activity.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE).edit()
                    .putString("com.torlanix.app.shop.default.lang", data.getDefaultLanguage()).commit();
            activity.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE).edit()
                    .putBoolean("com.torlanix.app.shop.switch.lang.status", data.isEnableLanguage()).commit();
            // Auto-detection runs only when switching is enabled, the user has no saved switch
            // language, and the shop allows auto-detect.
            if (app.ui.helper.LocaleUtils.isLangSwitchEnabled(activity)) {
                if (!activity.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE).contains("com.torlanix.app.switch.lang") &&
                        data.isEnableAutoDetectLanguage()) {
                    List<String> preferredLanguages = data.getPreferredLanguages();
                    final String systemLangCode = app.ui.helper.LocaleUtils.getSystemLanguageTag();

                    LinkedHashMap<String, Map<String, String>> langMap = app.ui.helper.LocaleUtils
                            .getLangMap(activity);
                    // Picks the system language if supported, else the first supported preferred
                    // language, else the default. Example: system "ja", langMap keys
                    // {"en","zh-TW"}, preferred ["fr","zh-TW"] gives "zh-TW".
                    if(!langMap.containsKey(systemLangCode)) {
                        boolean matched = false;
                        for (String lang : preferredLanguages) {
                            if(langMap.containsKey(lang)) {
                                app.ui.helper.LocaleUtils.setSwitchLang(activity, lang);
                                matched = true;
                                break;
                            }
                        }
                        if (!matched) {
                            // no preferred language is supported, fall back to the default language
                            app.ui.helper.LocaleUtils.setSwitchLang(activity, app.ui.helper.LocaleUtils.getDefaultLang(activity));
                        }
                    }else{
                        app.ui.helper.LocaleUtils.setSwitchLang(activity, systemLangCode);
                    }
                    //重设語系
                    TorlaNixApp.appContext = app.ui.helper.LocaleUtils.applyLocale(TorlaNixApp.appContext.getApplicationContext());
                }
            }
            // Falls back to the default language when switching is disabled, when nothing is saved
            // and auto-detect is off, or when the saved switch language is no longer a langMap
            // key, for example after the shop drops it.
            if (!app.ui.helper.LocaleUtils.isLangSwitchEnabled(activity)
                    || (!activity.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE).contains("com.torlanix.app.switch.lang") && !data.isEnableAutoDetectLanguage())
                    || !app.ui.helper.LocaleUtils.getLangMap(activity).containsKey(app.ui.helper.LocaleUtils.getSwitchLang(activity))) {
                    app.ui.helper.LocaleUtils.setSwitchLang(activity, app.ui.helper.LocaleUtils.getDefaultLang(activity));
                //重設語系
                TorlaNixApp.appContext = app.ui.helper.LocaleUtils.applyLocale(TorlaNixApp.appContext.getApplicationContext());
            }
            // Currency settings are stored only when both the switch flag and the currency list
            // came back; they do not depend on the language branches above.
            if (data.isTorraRioEnable() != null
                    && data.getAvailableCurrencies() != null) {

                activity.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE).edit()
                        .putBoolean("com.torlanix.app.shop.switch.currency.status", data.isTorraRioEnable()).commit();
                HashSet<String> availableCurrencies = new HashSet<>(data.getAvailableCurrencies());
                activity.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE).edit()
                        .putStringSet("com.torlanix.app.shop.available.currency", availableCurrencies).commit();

                // The preferred currency becomes the base only if auto-detect is on, no base
                // currency is saved yet, and the currency map has an entry for it. The price
                // formatter is then re-initialised so prices use the new base.
                if (data.isEnableAutoDetectCurrency() &&
                        !activity.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE).contains("com.torlanix.app.switch.base.currency") &&
                        app.ui.helper.LocaleUtils.getCurrencyMap(activity).get(data.getPreferredCurrency()) != null) {

                    app.ui.helper.LocaleUtils.setBaseCurrency(activity, data.getPreferredCurrency());
                    app.price.PriceFormatHelper.init(new app.price.CurrencyFormat(app.ui.helper.LocaleUtils.
                            getBaseCurrencyItem(activity)), app.ui.helper.LocaleUtils.getBaseCurrency(activity));

                }
            }
        }

    }
}
