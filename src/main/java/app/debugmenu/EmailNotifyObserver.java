/*
 * Receives the email notification profile from a subscription and acts on one of two return codes.
 * On the first it stores the profile's switches and language in shared preferences and rebuilds
 * the settings rows. On the second it shows the server's message on the settings page. The JSON
 * copy and the separate boolean keys go through one editor and one commit, so the two forms of the
 * data stay in step.
 */
package app.debugmenu;

import android.content.SharedPreferences;

import com.torlanix.data.model.notify.EmailNotification;
import com.torlanix.data.model.notify.EmailNotificationData;

import app.api.ApiCode;
import app.api.ApiUrls;
import app.rx.SafeSubscriber;
import app.theme.UiHelper;
import app.ui.dialog.CoroutineUtils;
import app.ui.helper.LocaleUtils;

public class EmailNotifyObserver extends SafeSubscriber<EmailNotification> {
    public final NotifyProfileRepository presenter;
    public final NotifyProfileRepository.TradesCallback listener;

    public EmailNotifyObserver(NotifyProfileRepository presenter, NotifyProfileRepository.TradesCallback listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void onNext(EmailNotification emailNotification) {
        String returnCode = emailNotification.getReturnCode();
        // Maps the return code string onto an ApiCode constant and branches on its ordinal, so
        // reordering that enum changes which branch runs.
        int id = CoroutineUtils.findByName(returnCode, ApiCode.values()).ordinal();

        if (id == 1) {
            if (emailNotification.getData() != null) {
                SettingModel profileCache = presenter.profileCache;
                EmailNotificationData data = emailNotification.getData();
                // Preferences are reached through the repository's cached model, not through the
                // listener.
                NotifyPrefs prefs = profileCache.env.prefs;
                // The whole payload is kept as JSON under pref_email_notify_data, and
                // NotifyPrefs.syncNotifyDataField later patches single fields of this copy.
                String gsonString = ApiUrls.gson.toJson(data);
                SharedPreferences.Editor editor = prefs.preferences.edit();
                editor.putString("pref_email_notify_data", gsonString);
                editor.putBoolean("pref_email_promotion", data.getIsEnableEDM());
                editor.putBoolean("pref_email_price_drop", data.getIsEnablePriceReduction());
                editor.putBoolean("pref_email_trades_order", data.getIsEnableTradesOrder());
                editor.putBoolean("pref_sms_promote", data.getIsEnableEdmSMS());
                // A null language type turns the language switch off and stores the device
                // default. An empty one keeps the switch on but also stores the default, so
                // getLanguageType finds a value after this method has run.
                if (data.getLanguageType() != null) {
                    editor.putBoolean("com.torlanix.switch.email.lang.status", true);
                    // an empty language type falls back to the device default
                    editor.putString("com.torlanix.email.lang.type",
                            data.getLanguageType().isEmpty() ? LocaleUtils.getDefaultLang(prefs.context) : data.getLanguageType());
                } else {
                    editor.putBoolean("com.torlanix.switch.email.lang.status", false);
                    editor.putString("com.torlanix.email.lang.type", LocaleUtils.getDefaultLang(prefs.context));
                }
                // commit writes synchronously, so the buildItems call that follows reads the new
                // values.
                editor.commit();
                ((SettingFragment) ((NotifySettingPresenter.TradesCallbackImpl) listener).presenter.view).presenter.buildItems();
            }
        } else if (id == 2) {
            // The listener must be a TradesCallbackImpl whose presenter view is a SettingFragment,
            // otherwise the casts here and after the commit throw.
            String message = emailNotification.getMessagae();
            UiHelper.showMessage(((SettingFragment) ((NotifySettingPresenter.TradesCallbackImpl) listener).presenter.view).getActivity(), message);
        }
    }

}
