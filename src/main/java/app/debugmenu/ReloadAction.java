/*
 * Serves as the reload listener for a failed push-profile update by opening the fragment's
 * network-disabled dialog; the view must be a SettingFragment.
 */
package app.debugmenu;

public class ReloadAction implements NotifyProfileRepository.ReloadListener{
    public final NotifySettingPresenter presenter;

    public ReloadAction(NotifySettingPresenter notifySettingPresenter) {
        this.presenter = notifySettingPresenter;
    }

    @Override
    public void onAction() {
        ((SettingFragment) presenter.view).showNetworkDisabledDialog();
    }
}
