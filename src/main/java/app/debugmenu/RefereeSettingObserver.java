/*
 * Handles the shop's referee profile response, ignoring any return code other than API0001. On
 * that code it stores the require-login and employee-column flags in preferences. It then either
 * blanks the stored referee name and store or asks the presenter to fetch the referee state again.
 */
package app.debugmenu;

import com.torlanix.data.model.referee.LocationRefereeSetting;

import app.core.TorlaNixApp;
import app.rx.SafeSubscriber;

public class RefereeSettingObserver extends SafeSubscriber<LocationRefereeSetting> {
    public final NotifyProfileRepository presenter;
    public final NotifyProfileRepository.PromotionCallback listener;

    public RefereeSettingObserver(NotifyProfileRepository presenter, NotifyProfileRepository.PromotionCallback listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void onNext(LocationRefereeSetting locationRefereeSetting) {
        String returnCode = locationRefereeSetting.getReturnCode();
        if (!"API0001".equals(returnCode)) {
            return;
        }

        boolean isEmployeeColumnVisible = locationRefereeSetting.getIsEmployeeColumnVisible();
        // The require-login flag is written twice, through the repository's model prefs and
        // through the presenter's session prefs.
        boolean enabled = locationRefereeSetting.getIsRequireLogin();
        presenter.profileCache.env.prefs.setNewRefereeLogin(enabled);

        {
            // The listener must be a NotifyCallbackA, otherwise this cast throws.
            NotifyCallbackA callbackA = (NotifyCallbackA) listener;
            NotifySettingPresenter settingPresenter = callbackA.presenter;
            NotifyPrefs prefs = settingPresenter.userSession.prefs;
            prefs.setNewRefereeLogin(enabled);
            settingPresenter.userSession.prefs.preferences.edit().putBoolean("newrefereebindman", isEmployeeColumnVisible).apply();
            // When login is required but no user is logged in, the referee name and store are set
            // to empty strings. In every other case fetchHasReferee is called with false.
            if (enabled && !TorlaNixApp.instance.getServiceComponent().isLoggedIn()) {
                NotifySettingPresenter settingPresenter2 = callbackA.presenter;
                NotifyPrefs prefs2 = settingPresenter2.userSession.prefs;
                prefs2.setRefereeName("");
                prefs2.setRefereeStore("");
            } else {
                NotifySettingPresenter settingPresenter3 = callbackA.presenter;
                boolean clear = false;
                settingPresenter3.fetchHasReferee((boolean) clear);
            }
        }
    }
}
