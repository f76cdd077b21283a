/*
 * Stores the combined welcome data returned by one API call. onNext handles its parts one after
 * another: shop contract, login status, member code, contract and static shop settings, CMS state,
 * remote flags and retail store channels. Along the way it writes preferences, sets the activity's
 * ready flags and measures durations from startTime, then calls tryNavigate at the end. On error
 * it only logs and shows the offline view, without calling tryNavigate.
 */
package app.core;

import android.content.Context;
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
import app.main.MemberIdentity;
import app.ui.helper.CrashReporter;
import app.util.StringUtils;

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

    @Override
    public void onError(Throwable throwable) {
        // No ready flag is set here, so navigation waits until the offline view leads to a new
        // request.
        StringUtils.logError(throwable);
        WelcomePageActivity.showOfflineViewFor(welcomeActivity);
    }

    @Override
    public void onNext(WelcomeComposeData welcomeComposeData) {
        WelcomePageActivity.applySettings(welcomeActivity, welcomeComposeData.getShopContract());

        LoginMemberStatus loginMemberStatus = welcomeComposeData.getLoginMemberStatus();
        // The literal is compared first, so a null status is treated as not logged out instead of
        // throwing.
        if ("Logout".equals(loginMemberStatus.getStatus())) {
            TorlaNixApp.instance.getServiceComponent().reset();
        }

        MemberIdentity memberIdentity = new MemberIdentity();
        // Runs after the possible reset above, so a member just marked as logged out does not
        // start a member code load.
        if (TorlaNixApp.instance.getServiceComponent().isLoggedIn() && "".equals(memberIdentity.getUserId())) {
            // The member code loads on its own thread while the rest of this method goes on.
            new Thread(new MemberCodeLoader(welcomeActivity)).start();
        }

        ShopContractSetting shopContractSetting = welcomeComposeData.getShopContractSetting();
        // Each duration counts from the same startTime, so they show how long after start each
        // part was handled, not how long that part took.
        welcomeActivity.shopContractDurationMillis = System.currentTimeMillis() - welcomeActivity.startTime;
        welcomeActivity.mIsGetShopContractSetting = true;
        TorlaNixApp.appContext.getSharedPreferences("com.torlanix.shopapp.ShopContractSettingUtils", Context.MODE_PRIVATE).edit()
                .putBoolean("com.torlanix.shopapp.iscrmenabled", shopContractSetting.isCrmEnable()).apply();

        ShopStaticSetting shopStaticSetting = welcomeComposeData.getShopStaticSetting();
        welcomeActivity.shopCustomDurationMillis = System.currentTimeMillis() - welcomeActivity.startTime;
        ThirdPartyAuthPrefs authPrefs = ThirdPartyAuthPrefs.ThirdPartyAuthCompanion.getInstance(welcomeActivity);
        // Boolean.TRUE.equals treats a null setting as false.
        authPrefs.setThirdPartyAuthEnable(Boolean.TRUE.equals(shopStaticSetting.isThirdPartyBasedAuthEnabled()));
        Boolean secondaryAuthEnabled = shopStaticSetting.isThirdPartyAppSSOEnabled();
        // A missing secondary setting is stored as false, and the shop custom setting flag is left unset.
        if (secondaryAuthEnabled != null) {
            boolean secondaryAuthValue = secondaryAuthEnabled;
            ThirdPartyAuthPrefs secondaryPrefs = ThirdPartyAuthPrefs.ThirdPartyAuthCompanion.getInstance(welcomeActivity);
            secondaryPrefs.setUseThirdPartyLogin(secondaryAuthValue);
            welcomeActivity.mIsGetShopCustomSetting = true;
        } else {
            ThirdPartyAuthPrefs secondaryPrefs = ThirdPartyAuthPrefs.ThirdPartyAuthCompanion.getInstance(welcomeActivity);
            secondaryPrefs.setUseThirdPartyLogin(false);
        }

        CmsState cmsState = welcomeComposeData.getCmsState();
        CmsContext.getInstance().updateSettings((Map) cmsState.getThemeColorInfo());
        CmsContext.getInstance().updateSettings((Map) cmsState.getGlobalStyleData());
        CmsContext.getInstance();
        CmsPreferences cmsPreferences = CmsPreferences.getInstance();
        Boolean hasCms = cmsState.getState();
        // A null CMS state is reported, and neither the stored hascms value nor the cached field
        // is changed, so the values from an earlier run stay in use.
        if (hasCms == null) {
            CrashReporter.getInstance().recordException(
                    new Exception("CmsConfig error, Exception: " + "CMS enable state get null"));
        } else {
            // Both the preference and the in-memory field get the same value, so they stay in
            // step.
            cmsPreferences.preferences.edit().putBoolean("com.torlanix.shopapp.cms.hascms", hasCms).commit();
            cmsPreferences.versionNameCache = hasCms;
        }
        CmsPreferences.getInstance().preferences.edit()
                .putBoolean("com.torlanix.cms.preference.isShowTagCategory", cmsState.isShowTagCategory()).commit();
        welcomeActivity.cmsDurationMillis = System.currentTimeMillis() - welcomeActivity.startTime;
        welcomeActivity.mCmsSettingBack = true;

        RemoteConfig remoteConfig = welcomeComposeData.getRemoteConfig();
        ToggleState toggleState = AppConfig.INSTANCE.getToggleState();
        // The four remote flags are written to the shared toggle state in this fixed order.
        toggleState.setFlagOne(remoteConfig.isBrandIdentityFixed());
        toggleState.setFlagTwo(remoteConfig.isBoardModuleEnabled());
        toggleState.setFlagThree(remoteConfig.isReCaptchaEnable());
        toggleState.setFlagFour(remoteConfig.isInAppUpdateEnable());

        List<RetailStoreChannelWrapper> retailStoreChannelWrappers = welcomeComposeData.getRetailStoreChannelData();
        if (AppConfig.INSTANCE.isRetailStoreEnabled()) {
            RetailStorePrefs retailStorePrefs = RetailStorePrefs.RetailStorePrefsFactory.getInstance(welcomeActivity);
            // Only when the response and the stored list are both empty does the activity get
            // onRetailStoreChannelsEmpty, and then mIsGetShopAppSetting stays false.
            if (retailStoreChannelWrappers.isEmpty() && retailStorePrefs.getRetailStoreChannels().isEmpty()) {
                welcomeActivity.onRetailStoreChannelsEmpty();
            } else {
                // An empty response keeps the channels stored earlier instead of overwriting them
                // with an empty list.
                if (!retailStoreChannelWrappers.isEmpty()) {
                    // Persist the received channels as JSON
                    SharedPreferences preferences = retailStorePrefs.getPrefs();
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("com.torlanix.shareprefs.px.retail.store.channel",
                            new Gson().toJson(retailStoreChannelWrappers));
                    editor.apply();
                }
                welcomeActivity.mIsGetShopAppSetting = true;
            }
        } else {
            // With the retail store feature off, channels are ignored and the flag is set at once.
            welcomeActivity.mIsGetShopAppSetting = true;
        }

        // Each flag set above, such as mCmsSettingBack and mIsGetShopContractSetting, is checked
        // by tryNavigate, which is why it comes last.
        welcomeActivity.tryNavigate();
    }
}
