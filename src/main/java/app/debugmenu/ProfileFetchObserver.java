/*
 * Handles the push-profile fetch. On success it caches the whole return code in SettingModel,
 * which updateProfileSwitch later edits and resends. It also copies each known profile type's
 * switch into its preference key and then rebuilds the settings list. On error it logs and
 * rebuilds the list from the values already stored. The callback must be a RefreshCallback, whose
 * holder provides buildItems.
 */
package app.debugmenu;

import android.content.SharedPreferences;

import com.torlanix.data.model.notify.NotifyProfile;
import com.torlanix.data.model.notify.NotifyProfileReturnCode;

import e.a.q3.pagetype.NotificationType;
import app.rx.SafeSubscriber;

import app.util.StringUtils;

public class ProfileFetchObserver extends SafeSubscriber {
    public final NotifyProfileRepository repository;
    public final NotifyProfileRepository.QaCallback callback;

    public ProfileFetchObserver(NotifyProfileRepository repository, NotifyProfileRepository.QaCallback callback) {
        super();
        this.repository = repository;
        this.callback = callback;
    }
    @Override
    public void onError(Throwable e) {
        StringUtils.logError(e);
        ((RefreshCallback)callback).holder.buildItems();
    }

    @Override
    public void onNext(Object object) {
        NotifyProfileReturnCode notifyProfileReturnCode = (NotifyProfileReturnCode) object;
        SettingModel profileCache = repository.profileCache;
        // Must be cached before any updateProfileSwitch call, which does nothing while returnCode
        // is null.
        profileCache.returnCode = notifyProfileReturnCode;
        SharedPreferences.Editor editor = profileCache.env.prefs.preferences.edit();
        // Types without a branch here are never written. If a type appears twice in the list, the
        // later entry's value wins.
        for (NotifyProfile notifyProfile : notifyProfileReturnCode.Data.APPPushProfileList) {
            if (notifyProfile.type.equals(NotificationType.Activity.name())) {
                // Activity -> Promotion
                editor.putBoolean("pref_promotion", notifyProfile.switchValue);
            } else if (notifyProfile.type.equals(NotificationType.TraceList.name())) {
                // TraceList -> PriceDrop
                editor.putBoolean("pref_price_drop", notifyProfile.switchValue);
            } else if (notifyProfile.type.equals(NotificationType.TradesOrder.name())) {
                // TradesOrder -> Trades
                editor.putBoolean("pref_trades_order", notifyProfile.switchValue);
            } else if (notifyProfile.type.equals(NotificationType.CyteRo.name())) {
                // Stored even when the CyteRo module is off, since buildItems only hides the row.
                editor.putBoolean("pref_cytero", notifyProfile.switchValue);
            } else if (notifyProfile.type.equals(NotificationType.CustomerService.name())) {
                // CustomerService maps to the key that buildItems shows as the customer-service
                // reply switch.
                editor.putBoolean("pref_serv_reply", notifyProfile.switchValue);
            }
        }
        // commit writes synchronously, so the buildItems call below reads the new switches.
        editor.commit();

        ((RefreshCallback)callback).holder.buildItems();
    }
}
