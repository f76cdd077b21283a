/*
 * Builds analytics hits and sends them to the tracking service. The constructor computes the app
 * and device parameters once. Each sendHit call merges them with the caller's parameters and with
 * per-hit values such as the time, the client guid and the member codes. It then posts the map
 * through the API client and discards the response.
 */
package app.analytics2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.torlanix.retrofit.TorlaNixApiClient;

import app.core.AppPreferences;
import app.settings.AppConfig;
import app.ui.helper.LocaleUtils;
import app.compat.rx.helper.FlowableHelper;

import java.util.HashMap;
import java.util.Locale;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Sends analytics hits that carry common app and device parameters.
 */
public class AnalyticsHitSender {

    public Context context;
    public AnalyticsSettings settings;
    public AppPreferences memberInfo;
    public AdvertisingIdProvider provider;
    public HashMap<String, String> params;

    /**
     * @param context application context
     * @param provider advertising id provider
     */
    public AnalyticsHitSender(Context context, AppPreferences memberInfo, AnalyticsSettings settings,
            AdvertisingIdProvider provider) {
        this.context = context;
        this.settings = settings;
        this.memberInfo = memberInfo;
        this.provider = provider;
        this.params = new HashMap<>();
        String appName = "";
        String appVersion = "";

        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = pi.versionName;
            appName = pi.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            // name and version stay empty
        }
        this.params.put("aid", appName);
        this.params.put("av", appVersion);
        // Screen size is width x height in pixels, for example "1080x1920" for a 1080 by 1920
        // display.
        this.params.put("sr", context.getResources().getDisplayMetrics().widthPixels + "x" + context
                .getResources().getDisplayMetrics().heightPixels);
        this.params.put("tid", AppConfig.INSTANCE.getTrackingId());
        // Language and country are joined by a hyphen, for example "en-US"; a locale with no
        // country gives "en-".
        this.params.put("ul", Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry());
        this.params.put("v", "1");
    }

    /**
     * Sends a hit with the given params added to the common ones.
     *
     * @param params hit params
     */
    public void sendHit(HashMap<String, String> params ) {
        // A new map for each hit leaves the shared params untouched. Later puts overwrite earlier
        // ones, so the caller's params can replace did and the common values, but not the keys put
        // after them.
        HashMap<String, String> hitParams = new HashMap<>();
        hitParams.put("did", this.provider.getAdId());
        hitParams.putAll(this.params);
        hitParams.putAll(params);
        // ht is the send time in epoch milliseconds.
        hitParams.put("ht", String.valueOf(System.currentTimeMillis()));
        hitParams.put("cid", this.memberInfo.getGuid());
        hitParams.put("ccode", AppConfig.INSTANCE.getShopCode());
        hitParams.put("ch", "android");
        hitParams.put("ld", LocaleUtils.getSwitchLang(this.context));
        hitParams.put("cud", LocaleUtils.getBaseCurrency(this.context));
        String uid = this.memberInfo.getMemberCode();
        // uid is left out of the hit when the member code is empty.
        if (!"".equals(uid)) {
            hitParams.put("uid", uid);
        }
        if (AppConfig.INSTANCE.getOuterMemberTrackingPrefs().getShouldTrackingOuterMemberCode()) {
            // When the flag is on, a card id of -1 is sent as an empty ouid.
            hitParams.put("ouid", this.memberInfo.getMemberCardId() != -1 ?
                    this.memberInfo.getMemberCardId().toString() : "");
        }

        FlowableHelper.applySchedulers(TorlaNixApiClient.instance.trackService.collectV2(hitParams))
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Requests every item up front; the response, any error and completion are
                        // all dropped.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
