/*
 * Builds the notification settings list and starts the network requests behind it. Each fetch or
 * update wraps a web API call with applySchedulers and subscribes an observer that receives the
 * repository plus a callback wrapping this presenter. The subscription then joins the repository's
 * shared DisposableHolder. The observers call back into buildItems or the fragment, so view must
 * be a SettingFragment. buildItems reads each switch from the preferences in the repository's
 * SettingModel, stores the list there and hands it to the fragment's adapter.
 */
package app.debugmenu;

import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import com.torlanix.data.model.notify.EmailNotificationData;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.core.AppPreferences;
import app.core.DrawableRes2;
import app.core.ResourceIds2;
import app.settings.AppConfig;
import app.config.model.ModuleKind;
import app.prefs.misc.NonGooglePlayPrefs;
import app.rx.DisposableHolder;
import app.ui.helper.LocaleUtils;
import app.debugmenu.items.CheckItem;
import app.debugmenu.items.CheckSubtitleItem;
import app.debugmenu.items.CheckableItem;
import app.debugmenu.items.DebugMenuItem;
import app.debugmenu.items.DividerItem;
import app.debugmenu.items.EmptyItem;
import app.debugmenu.items.IconItem;
import app.debugmenu.items.IconLabelItem;
import app.debugmenu.items.IconMenuItem;
import app.debugmenu.items.IconOnlyItem;
import app.debugmenu.items.IconSubtitleItem;
import app.debugmenu.items.PlainIconItem;
import app.debugmenu.items.PlainItem;
import app.debugmenu.items.SpecialSubtitleItem;
import app.debugmenu.items.SubtitleItem;
import app.debugmenu.items.SubtitleItemAlt;
import app.debugmenu.items.SwitchSubtitleItem;
import app.debugmenu.items.TitleItem;
import app.debugmenu.items.TitleMenuItem;
import app.debugmenu.items.ToggleItem;
import app.debugmenu.items.ToggleItemAlt;
import app.debugmenu.items.ToggleItemExtra;
import app.debugmenu.items.ToggleItemOption;
import app.debugmenu.items.ToggleSubtitleItem;

import app.util.PropertyReferenceFactory;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class NotifySettingPresenter {
    /**
     * Supplies the member code sent with the referee request.
     */
    public AppPreferences resourceHelper;
    /**
     * Cast to SettingFragment wherever this class uses it, so another SettingView implementation
     * fails at runtime.
     */
    public SettingView view;
    /**
     * Decides whether email settings are fetched and whether the SMS switch toggles or opens
     * login.
     */
    public SettingEnv userSession;

    public NotifyProfileRepository settingRepository;

    public NotifySettingPresenter(SettingView view, NotifyProfileRepository settingRepository, SettingEnv userSession, AppPreferences resourceHelper) {
        this.view = view;
        this.settingRepository = settingRepository;
        this.userSession = userSession;
        this.resourceHelper = resourceHelper;
    }

    /**
     * Only fetched when logged in. The observer reaches this presenter through the callback.
     */
    public void fetchEmailSetting() {
        if (userSession.isLoggedIn()) {
            NotifyProfileRepository repository = settingRepository;
            // EmailNotifyObserver gets a TradesCallbackImpl, which carries this presenter.
            NotifyProfileRepository.TradesCallback callback = new TradesCallbackImpl(this);
            DisposableHolder disposables = repository.disposables;
            int shopId = AppConfig.instance.getShopId();
            // The shop id from AppConfig goes into the request; the subscription is cast to
            // Disposable so it can join the shared composite.
            Disposable disposable = (Disposable) PropertyReferenceFactory.applySchedulers(TorlaNixApiClient.instance.webApiService.getEmailNotificationSetting(shopId))
                    .subscribeWith(new EmailNotifyObserver(repository, callback));
            disposables.compositeDisposable.add(disposable);
        }
    }

    /**
     * Asks whether the member has a referee. navToImgWorker goes to HasRefereeObserver, which sets
     * the worker entry only when it is true and no referee exists, and rebuilds the list
     * otherwise.
     */
    public void fetchHasReferee(final boolean navToImgWorker) {
        NotifyProfileRepository repository = settingRepository;
        // The member code from AppPreferences and the new-referee-login flag from the session
        // preferences are passed to the request unchanged.
        String memberId = this.resourceHelper.getMemberCode();
        boolean isNewRefereeLogin = this.userSession.prefs.isNewRefereeLogin();
        NotifyProfileRepository.RefereeCallback callback = new PresenterRefereeCallback(this);
        DisposableHolder disposables = repository.disposables;
        int shopId = AppConfig.instance.getShopId();
        Disposable disposable = (Disposable) PropertyReferenceFactory.applySchedulers(TorlaNixApiClient.instance.webApiService.getIsHasReferee(shopId, memberId, isNewRefereeLogin))
                .subscribeWith(new HasRefereeObserver(repository, navToImgWorker, callback));
        disposables.compositeDisposable.add(disposable);
    }
    /**
     * Rebuilds the whole list from scratch on every call, so it can rerun after any fetch or
     * toggle without duplicating rows.
     */
    public void buildItems() {
        SettingModel profileCache = settingRepository.profileCache;
        // A new list is needed. The adapter still holds the previous list and clears it at the
        // end, which would also empty this one if the same object were reused.
        profileCache.items = new ArrayList<>();

        // Language
        if (profileCache.env.isLoggedIn() && profileCache.env.prefs.preferences.getBoolean("com.torlanix.switch.email.lang.status", false)
                && LocaleUtils.getLangMap(profileCache.env.context).size() > 1) {
            // The language section appears only when logged in, when the email-language switch
            // preference is true and when more than one language is available.
            profileCache.items.add(new TitleItem(profileCache.getString(ResourceIds2.setting_email_lang_notify_title)));
            // The only row under the title is the display name of the stored language type.
            final String lang = LocaleUtils.getLangDisplay(profileCache.env.context, profileCache.env.prefs.getLanguageType());
            profileCache.items.add(new TitleMenuItem(lang));
        }

        // Notifications
        profileCache.items.add(new TitleItem(profileCache.getString(ResourceIds2.setting_notify_title)));
        // Each push row starts from readSwitch on the key that updateProfileSwitch and
        // ProfileFetchObserver use for that type; for example, pref_promotion pairs with
        // NotificationType.Activity.
        profileCache.items.add(new ToggleSubtitleItem(DrawableRes2.icon_common_sale, profileCache.getString(ResourceIds2.setting_promotion_title), profileCache.getString(ResourceIds2.setting_promotion_msg), profileCache.env.prefs.readSwitch("pref_promotion", profileCache.env.prefs.preferences)));
        profileCache.items.add(new CheckSubtitleItem(DrawableRes2.icon_common_progress, profileCache.getString(ResourceIds2.setting_trades_order_title), profileCache.getString(ResourceIds2.setting_trades_order_msg), profileCache.env.prefs.readSwitch("pref_trades_order", profileCache.env.prefs.preferences)));
        profileCache.items.add(new SwitchSubtitleItem(DrawableRes2.icon_common_pricedrop, profileCache.getString(ResourceIds2.setting_price_drop_title), profileCache.getString(ResourceIds2.setting_price_drop_msg), profileCache.env.prefs.readSwitch("pref_price_drop", profileCache.env.prefs.preferences)));
        // pref_serv_reply is the key paired with the CustomerService type.
        profileCache.items.add(new CheckItem(DrawableRes2.icon_common_qa, profileCache.getString(ResourceIds2.setting_qa_title), profileCache.getString(ResourceIds2.setting_qa_msg), profileCache.env.prefs.readSwitch("pref_serv_reply", profileCache.env.prefs.preferences)));
        // The CyteRo row appears only when the server enables that module; ProfileFetchObserver
        // still stores its switch either way.
        if (AppConfig.instance.isServerFeatureEnabled(ModuleKind.CyteRo)) {
            profileCache.items.add(new ToggleItem(DrawableRes2.icon_cytero_price, profileCache.getString(ResourceIds2.setting_cytero_title), profileCache.getString(ResourceIds2.setting_cytero_msg), profileCache.env.prefs.readSwitch("pref_cytero", profileCache.env.prefs.preferences)));
        }

        // Email Notifications
        profileCache.items.add(new PlainItem(profileCache.getString(ResourceIds2.setting_email_notify_title)));
        // Email rows reuse the push message strings but read their own pref_email_* keys, so push
        // and email switches are stored separately.
        profileCache.items.add(new ToggleItemExtra(DrawableRes2.icon_common_sale, profileCache.getString(ResourceIds2.setting_email_promotion_title), profileCache.getString(ResourceIds2.setting_promotion_msg), profileCache.env.prefs.readSwitch("pref_email_promotion", profileCache.env.prefs.preferences)));
        profileCache.items.add(new ToggleItemAlt(DrawableRes2.icon_common_progress, profileCache.getString(ResourceIds2.setting_email_trades_order_title), profileCache.getString(ResourceIds2.setting_trades_order_msg), profileCache.env.prefs.readSwitch("pref_email_trades_order", profileCache.env.prefs.preferences)));
        profileCache.items.add(new ToggleItemOption(DrawableRes2.icon_common_pricedrop, profileCache.getString(ResourceIds2.setting_email_price_drop_title), profileCache.getString(ResourceIds2.setting_price_drop_msg), profileCache.env.prefs.readSwitch("pref_email_price_drop", profileCache.env.prefs.preferences)));

        // SMS Notifications
        profileCache.items.add(new TitleItem(profileCache.getString(ResourceIds2.setting_sms_notify_title)));
        // refreshSmsSwitch flips this key and then sends the email settings.
        profileCache.items.add(new CheckableItem(DrawableRes2.icon_common_sale, profileCache.getString(ResourceIds2.setting_sms_promote_title), profileCache.getString(ResourceIds2.setting_sms_promote_msg), profileCache.env.prefs.readSwitch("pref_sms_promote", profileCache.env.prefs.preferences)));
        profileCache.items.add(new EmptyItem());

        // Others
        profileCache.items.add(new DividerItem(profileCache.getString(ResourceIds2.setting_other_title)));
        // The subtitle of this row is AppConfig.getRedirectUrl().
        profileCache.items.add(new IconSubtitleItem(DrawableRes2.icon_common_currentversion, profileCache.getString(ResourceIds2.setting_version_title), AppConfig.instance.getRedirectUrl()));
        // Builds reported as outside Google Play get an update-check row; all others get a rating
        // row in that slot.
        if (NonGooglePlayPrefs.NonGooglePlayCompanion.getInstance(profileCache.env.context).isNonGooglePlay()) {
            profileCache.items.add(new IconMenuItem(DrawableRes2.icon_upgrade, profileCache.getString(ResourceIds2.setting_update_check_title)));
        } else {
            profileCache.items.add(new SubtitleItem(DrawableRes2.icon_common_rate, profileCache.getString(ResourceIds2.setting_rating_title), profileCache.getString(ResourceIds2.setting_rating_msg)));
        }
        if (AppConfig.instance.isServerFeatureEnabled(ModuleKind.Referee)) {
            // Reads the location name that HasRefereeObserver stored; a missing or empty value
            // shows the generic referee message instead.
            String refereeName = profileCache.env.prefs.preferences.getString("newrefereeStore", null);
            if (!TextUtils.isEmpty(refereeName)) {
                // setting_referee_msg2 is filled with the location first and the referee name
                // second, so its placeholders must follow that order.
                profileCache.items.add(new SubtitleItemAlt(DrawableRes2.icon_common_recommend, profileCache.getString(ResourceIds2.referee), String.format(profileCache.getString(ResourceIds2.setting_referee_msg2), refereeName, profileCache.env.prefs.preferences.getString("newrefereeName", null))));
            } else {
                profileCache.items.add(new SpecialSubtitleItem(DrawableRes2.icon_common_recommend, profileCache.getString(ResourceIds2.referee), profileCache.getString(ResourceIds2.setting_referee_msg1)));
            }
        }
        profileCache.items.add(new PlainIconItem(DrawableRes2.icon_common_privacy, profileCache.getString(ResourceIds2.setting_privacy_announcement)));
        // The customer-service row depends only on AppConfig's switch.
        if (AppConfig.INSTANCE.isCustomerServiceEnabled()) {
            profileCache.items.add(new IconLabelItem(DrawableRes2.icon_common_service, profileCache.getString(ResourceIds2.setting_service_announcement)));
        }
        profileCache.items.add(new IconItem(DrawableRes2.icon_common_clean, profileCache.getString(ResourceIds2.setting_clear_temp_title)));
        profileCache.items.add(new IconOnlyItem(DrawableRes2.icon_common_opensource, profileCache.getString(ResourceIds2.setting_3rd_party_sorfware_notice)));

        // Update UI
        SettingView settingView = this.view;
        // This is the same list object built above, read back through the repository.
        List<DebugMenuItem> items = this.settingRepository.profileCache.items;
        SettingFragment fragment = (SettingFragment) settingView;
        SettingAdapter adapter = fragment.adapter;
        // The old list is cleared before the new one is assigned, and notifyDataSetChanged then
        // tells the adapter that every row may have changed.
        adapter.items.clear();
        adapter.items = items;
        fragment.adapter.notifyDataSetChanged();
    }

    /**
     * Logged-in users flip the SMS promotion switch and push the email settings; logged-out users
     * are sent to the login screen instead.
     */
    public void refreshSmsSwitch() {
        // Check Login Status
        if (this.userSession.isLoggedIn()) {
            SettingModel profileCache = settingRepository.profileCache;
            // Checked again on the model's environment; if that reports logged out, nothing is
            // toggled, but updateEmailSetting still runs.
            if (profileCache.env.isLoggedIn()) {
                NotifyPrefs prefs = profileCache.env.prefs;
                // The key is flipped first and synced second, and both happen before
                // updateEmailSetting reads the notify data.
                prefs.toggleSwitch("pref_sms_promote", prefs.preferences);
                prefs.syncNotifyDataField("pref_sms_promote", prefs.preferences);
            }
            updateEmailSetting();
        } else {
            // Login
            ((SettingFragment)this.view).startLoginForResult();
        }
    }

    /**
     * Sends the cached email notification data for the shop; if the model has no notify data, no
     * request is made.
     */
    public final void updateEmailSetting() {
        NotifyProfileRepository repository = this.settingRepository;
        // UpdateEmailNotifyObserver receives a PriceDropCallbackImpl, which carries this
        // presenter.
        NotifyProfileRepository.PriceDropCallback callback = new PriceDropCallbackImpl(this);
        EmailNotificationData data = repository.profileCache.getNotifyData();
        if (data != null) {
            DisposableHolder disposables = repository.disposables;
            int shopId = AppConfig.instance.getShopId();
            Disposable disposable = (Disposable) PropertyReferenceFactory.applySchedulers(TorlaNixApiClient.instance.webApiService.updateEmailNotificationSetting(shopId,
                    data)).subscribeWith(new UpdateEmailNotifyObserver(repository, callback));
            disposables.compositeDisposable.add(disposable);
        }
    }

    /**
     * Packs a major.minor.patch name into one int with three decimal digits per part; for example,
     * "2.15.7" gives 2*1000*1000 + 15*1000 + 7 = 2015007. A part of 1000 or more carries into the
     * part above it, a major of 2148 or more overflows int, and a non-numeric part throws
     * NumberFormatException.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public int parseVersionNumber(String versionName) {
        // split takes a regex, so the dot is escaped. Trailing empty parts are dropped, so "1.2."
        // yields two parts and returns 0.
        String[] split = versionName.split("\\.");

        if (split.length != 3) {
            return 0;
        }

        int major = Integer.parseInt(split[0]);
        int minor = Integer.parseInt(split[1]);
        int patch = Integer.parseInt(split[2]);

        int multiplier = 1000;
        return (major * multiplier * multiplier) + (minor * multiplier) + patch;
    }

    /**
     * Referee callback that gives the observer access to this presenter.
     */
    static class PresenterRefereeCallback implements NotifyProfileRepository.RefereeCallback {
        /**
         * HasRefereeObserver reads this after casting the RefereeCallback it was given.
         */
        final NotifySettingPresenter presenter;

        PresenterRefereeCallback(NotifySettingPresenter presenter) {
            this.presenter = presenter;
        }
    }

    /**
     * Email update callback that gives the observer access to this presenter.
     */
    static class PriceDropCallbackImpl implements NotifyProfileRepository.PriceDropCallback {
        /**
         * Set once, so the update observer can reach the presenter through this callback.
         */
        final NotifySettingPresenter presenter;

        PriceDropCallbackImpl(NotifySettingPresenter presenter) {
            this.presenter = presenter;
        }
    }

    /**
     * Email settings callback that gives the observer access to this presenter.
     */
    static class TradesCallbackImpl implements NotifyProfileRepository.TradesCallback {
        /**
         * Set once, so the email settings observer can reach the presenter through this callback.
         */
        final NotifySettingPresenter presenter;

        TradesCallbackImpl(NotifySettingPresenter presenter) {
            this.presenter = presenter;
        }
    }
}
