/*
 * Pushes a changed app push-notification switch back to the server. updateProfileSwitch reads the
 * stored switch for one notification type from preferences and copies it into the matching entries
 * of the cached profile return code. It then sends the whole code through TorlaNixApiClient and
 * registers the subscription in the shared DisposableHolder. ProfileFetchObserver fills that
 * cache, so a call made before the fetch does nothing. The nested interfaces declare no methods,
 * and observers cast them to concrete classes that carry a presenter.
 */
package app.debugmenu;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.notify.NotifyProfile;
import com.torlanix.data.model.notify.NotifyProfileReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

import e.a.q3.pagetype.NotificationType;
import app.rx.DisposableHolder;
import app.rx.SafeSubscriber;

import app.util.StringUtils;

import io.reactivex.disposables.Disposable;

public class NotifyProfileRepository {
    /**
     * Shared with NotifySettingPresenter, which adds its own request subscriptions to the same
     * compositeDisposable.
     */
    public DisposableHolder disposables;
    public SettingEnv userSession;
    /**
     * Holds the last fetched profile return code, the built menu items and the preference
     * environment.
     */
    public SettingModel profileCache;

    public NotifyProfileRepository(SettingEnv userSession, SettingModel profileCache, DisposableHolder disposables) {
        this.userSession = userSession;
        this.profileCache = profileCache;
        this.disposables = disposables;
    }

    public void updateProfileSwitch(NotificationType type, final ReloadListener reloadListener) {
        NotifyProfileReturnCode rc = profileCache.returnCode;
        // No profile has been fetched yet, so there is nothing to copy the switch into.
        if (rc == null) {
            return;
        }

        // A type with no case below keeps false, and that false is written into any profile entry
        // with that type name.
        boolean isOn = false;
        NotifyPrefs prefs;
        // These are saved to server
        switch (type) {
            case Activity:
                prefs = profileCache.env.prefs;
                isOn = prefs.readSwitch("pref_promotion", prefs.preferences);
                break;
            case TraceList:
                prefs = profileCache.env.prefs;
                isOn = prefs.readSwitch("pref_price_drop", prefs.preferences);
                break;
            case TradesOrder:
                prefs = profileCache.env.prefs;
                isOn = prefs.readSwitch("pref_trades_order", prefs.preferences);
                break;
            case CustomerService:
                prefs = profileCache.env.prefs;
                isOn = prefs.readSwitch("pref_serv_reply", prefs.preferences);
                break;
            case CyteRo:
                prefs = profileCache.env.prefs;
                isOn = prefs.readSwitch("pref_cytero", prefs.preferences);
                break;
        }

        // Set new value to original return code
        for (NotifyProfile notifyProfile : rc.Data.APPPushProfileList) {
            // Matches the profile's type string against the enum name, case-sensitively; every
            // matching entry gets the value, not only the first.
            if (notifyProfile.type.equals(type.name())) {
                notifyProfile.switchValue = isOn;
            }
        }

        DisposableHolder disposables = this.disposables;
        // The full return code, unchanged entries included, is sent. onNext ignores the reply, and
        // only a failure logs and calls the reload listener.
        Disposable disposable = TorlaNixApiClient.setAppPushProfile(rc)
                .subscribeWith(new SafeSubscriber<ReturnCode>() {

                    @Override
                    public void onError(Throwable e) {
                        StringUtils.logError(e);
                        reloadListener.onAction();
                    }

                    @Override
                    public void onNext(ReturnCode retCode) {

                    }
                });
        // Keeps the subscription in the same composite as the other requests made through this
        // repository.
        disposables.compositeDisposable.add(disposable);
    }

    /**
     * Declares no methods; HasRefereeObserver casts it to
     * NotifySettingPresenter.PresenterRefereeCallback to reach the presenter.
     */
    public interface RefereeCallback {
    }

    /**
     * Called when the push-profile update fails; each implementation shown opens the
     * network-disabled dialog.
     */
    public interface ReloadListener {
        void onAction();
    }

    public interface PromotionCallback {
    }

    public interface PriceDropCallback {
    }

    public interface TradesCallback {
    }

    public interface QaCallback {
    }


}
