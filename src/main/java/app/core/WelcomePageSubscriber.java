package app.core;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.torlanix.WelcomePageActivity;
import com.torlanix.cms.CmsContext;

import app.prefs.misc.RetailStorePrefs;
import app.prefs.store.ThirdPartyAuthPrefs;
import app.rx.SafeSubscriber;
import app.settings.AppConfig;
import app.settings.CmsPreferences;
import app.settings.ToggleState;
import app.settings.model.CmsState;
import app.settings.model.LoginMemberStatus;
import app.settings.model.RemoteConfig;
import app.settings.model.RetailStoreChannelWrapper;
import app.settings.model.ShopContractSetting;
import app.settings.model.ShopStaticSetting;
import app.settings.model.WelcomeComposeData;
import app.ui.dialog.CoroutineUtils;
import app.ui.helper.CrashReporter;
import app.util.StringUtils;

import kotlin.Lazy;

import java.util.List;
import java.util.Map;

/**
 * RxJava subscriber for the compose-data API response in {@link WelcomePageActivity}.
 *
 * <p>Stores each part of the {@link WelcomeComposeData} and then lets the
 * activity continue via {@link WelcomePageActivity#tryNavigate()}.</p>
 */
public class WelcomePageSubscriber extends SafeSubscriber<WelcomeComposeData> {

    public final WelcomePageActivity welcomeActivity;

    /**
     * @param activity the welcome page activity
     */
    public WelcomePageSubscriber(WelcomePageActivity activity) {
        this.welcomeActivity = activity;
    }

    /**
     * On error, only the offline view is shown. tryNavigate is not called, so navigation waits for
     * a retry.
     */
    @Override
    public void onError(Throwable throwable) {
        StringUtils.logError(throwable);
        WelcomePageActivity.showOfflineViewFor(welcomeActivity);
    }

    @Override
    public void onNext(WelcomeComposeData welcomeComposeData) {
        WelcomePageActivity.applySettings(welcomeActivity, welcomeComposeData.shopContract);

        LoginMemberStatus loginMemberStatus = welcomeComposeData.loginMemberStatus;
        // Only the exact string "Logout" clears the login state. A null loginMemberStatus would
        // throw a NullPointerException here.
        if ("Logout".equals(loginMemberStatus.status)) {
            TorlaNixApp.instance.getServiceComponent().clearLoginState();
        }

        MemberInfoHelper memberInfoHelper = new MemberInfoHelper();
        if (TorlaNixApp.instance.getServiceComponent().isLoggedIn() && "".equals(memberInfoHelper.getMemberCode())) {
            // The member code loads on its own thread while the rest of this method goes on.
            new Thread(new MemberCodeLoader(welcomeActivity)).start();
        }

        ShopContractSetting shopContractSetting = welcomeComposeData.shopContractSetting;
        welcomeActivity.shopContractDurationMillis = System.currentTimeMillis() - welcomeActivity.startTime;
        welcomeActivity.mIsGetShopContractSetting = true;
        TorlaNixApp.appContext.getSharedPreferences("com.torlanix.shopapp.ShopContractSettingUtils", 0).edit()
                .putBoolean("com.torlanix.shopapp.iscrmenabled", shopContractSetting.crmEnabled).apply();

        ShopStaticSetting shopStaticSetting = welcomeComposeData.shopStaticSetting;
        welcomeActivity.shopCustomDurationMillis = System.currentTimeMillis() - welcomeActivity.startTime;
        ThirdPartyAuthPrefs authPrefs = ThirdPartyAuthPrefs.Companion.getInstance(welcomeActivity);
        authPrefs.primaryAuthEnabledDelegate.setValue(authPrefs, ThirdPartyAuthPrefs.$$delegatedProperties[0],
                shopStaticSetting.primaryAuthEnabled);
        Boolean secondaryAuthEnabled = shopStaticSetting.secondaryAuthEnabled;
        // A missing secondary setting is stored as false, and the shop custom setting flag is left unset.
        if (secondaryAuthEnabled != null) {
            boolean secondaryAuthValue = secondaryAuthEnabled;
            ThirdPartyAuthPrefs secondaryPrefs = ThirdPartyAuthPrefs.Companion.getInstance(welcomeActivity);
            secondaryPrefs.secondaryAuthEnabledDelegate.setValue(secondaryPrefs,
                    ThirdPartyAuthPrefs.$$delegatedProperties[1], secondaryAuthValue);
            welcomeActivity.mIsGetShopCustomSetting = true;
        } else {
            ThirdPartyAuthPrefs secondaryPrefs = ThirdPartyAuthPrefs.Companion.getInstance(welcomeActivity);
            secondaryPrefs.secondaryAuthEnabledDelegate.setValue(secondaryPrefs,
                    ThirdPartyAuthPrefs.$$delegatedProperties[1], Boolean.FALSE);
        }

        CmsState cmsState = welcomeComposeData.cmsState;
        CmsContext.getInstance().updateSettings((Map) cmsState.settings);
        CmsContext.getInstance().updateSettings((Map) cmsState.extraSettings);
        CmsContext.getInstance();
        CmsPreferences cmsPreferences = CmsPreferences.getInstance();
        Boolean hasCms = cmsState.cmsEnabled;
        // A null CMS flag is only reported. The stored value and cmsPreferences.hasCms keep
        // whatever they held before.
        if (hasCms == null) {
            CrashReporter.getInstance().recordException(
                    new Exception("CmsConfig error, Exception: " + "CMS enable state get null"));
        } else {
            cmsPreferences.prefs.edit().putBoolean("com.torlanix.shopapp.cms.hascms", hasCms).commit();
            cmsPreferences.hasCms = hasCms;
        }
        CmsPreferences.getInstance().prefs.edit()
                .putBoolean("com.torlanix.cms.preference.isShowTagCategory", cmsState.showTagCategory).commit();
        welcomeActivity.cmsDurationMillis = System.currentTimeMillis() - welcomeActivity.startTime;
        welcomeActivity.mCmsSettingBack = true;

        RemoteConfig remoteConfig = welcomeComposeData.remoteConfig;
        ToggleState toggleState = AppConfig.INSTANCE.getToggleState();
        toggleState.primaryToggle = remoteConfig.primaryToggle;
        toggleState.secondaryToggle = remoteConfig.secondaryToggle;
        toggleState.tertiaryToggle = remoteConfig.tertiaryToggle;
        toggleState.quaternaryToggle = remoteConfig.quaternaryToggle;

        List<RetailStoreChannelWrapper> retailStoreChannelWrappers = welcomeComposeData.retailStoreChannelData;
        if (AppConfig.INSTANCE.isRetailStoreEnabled()) {
            Lazy<RetailStorePrefs> retailStorePrefs =
                    CoroutineUtils.lazy(() -> new RetailStorePrefs(welcomeActivity));
            // The empty-channels callback runs only when both the response and the stored channels
            // are empty. An empty response never overwrites channels already stored.
            if (retailStoreChannelWrappers.isEmpty() && retailStorePrefs.getValue().getRetailStoreChannels().isEmpty()) {
                welcomeActivity.onRetailStoreChannelsEmpty();
            } else {
                if (!retailStoreChannelWrappers.isEmpty()) {
                    // Persist the received channels as JSON
                    SharedPreferences preferences = retailStorePrefs.getValue().getPrefs();
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("com.torlanix.shareprefs.px.retail.store.channel",
                            new Gson().toJson(retailStoreChannelWrappers));
                    editor.apply();
                }
                welcomeActivity.mIsGetShopAppSetting = true;
            }
        } else {
            welcomeActivity.mIsGetShopAppSetting = true;
        }

        // Each flag set above, such as mCmsSettingBack and mIsGetShopContractSetting, is checked
        // by tryNavigate, which is why it comes last.
        welcomeActivity.tryNavigate();
    }
}
