/*
 * Handles the reply to the referee request started by NotifySettingPresenter.fetchHasReferee. When
 * the return code equals API0001's name, it stores the referee name and location name in shared
 * preferences. It then either sets the worker entry on the settings fragment or rebuilds the
 * settings list. It reaches the presenter by casting the callback to PresenterRefereeCallback.
 */
package app.debugmenu;

import com.torlanix.data.model.referee.HasRefereeInfo;
import com.torlanix.data.model.referee.IsHasRefereeInfo;

import app.api.ApiCode;
import app.rx.SafeSubscriber;

public class HasRefereeObserver extends SafeSubscriber {

    public final NotifyProfileRepository settingRepository;
    public final boolean shouldNavigate;
    public final NotifyProfileRepository.RefereeCallback callback;

    public HasRefereeObserver(
            NotifyProfileRepository repository,
            boolean shouldNavigate,
            NotifyProfileRepository.RefereeCallback callback) {
        super();
        this.settingRepository = repository;
        this.shouldNavigate = shouldNavigate;
        this.callback = callback;
    }

    @Override
    public void onNext(Object object) {
        IsHasRefereeInfo data = (IsHasRefereeInfo) object;
        // Replies with any other return code are dropped, so nothing is stored and the list is not
        // rebuilt.
        if (ApiCode.API0001.name().equals(data.getReturnCode())) {

            HasRefereeInfo hasRefereeInfo = data.getData();
            // commit() writes synchronously, so the buildItems call below already reads the new
            // newrefereeStore and newrefereeName values.
            settingRepository.profileCache.env.prefs.preferences.edit()
                    .putString("newrefereeName", hasRefereeInfo.getName())
                    .putString("newrefereeStore", hasRefereeInfo.getLocationName()).commit();

            // The worker entry is set only when the member has no referee and the caller passed
            // true; every other accepted reply rebuilds the list instead.
            if (!hasRefereeInfo.isHasRefereeMan() && shouldNavigate) {
                // The callback must be a PresenterRefereeCallback; any other RefereeCallback makes
                // this cast throw ClassCastException.
                NotifySettingPresenter presenter = ((NotifySettingPresenter.PresenterRefereeCallback) callback).presenter;
                SettingView view = presenter.view;
                boolean isEmployeeBindEnabled = presenter.userSession.prefs.isEmployeeBindEnabled();
                ((SettingFragment) view).setWorkerShow(isEmployeeBindEnabled);
            }
            else {
                ((SettingFragment)((NotifySettingPresenter.PresenterRefereeCallback) callback).presenter.view).presenter.buildItems();
            }
        }
    }
}
