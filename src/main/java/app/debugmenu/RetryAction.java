/*
 * Reacts to a failed push-profile update by showing the fragment's network-disabled dialog, which
 * needs presenter.view to be a SettingFragment.
 */
package app.debugmenu;

public class RetryAction implements NotifyProfileRepository.ReloadListener{
    public final NotifySettingPresenter presenter;

    public RetryAction(NotifySettingPresenter notifySettingPresenter) {
        this.presenter = notifySettingPresenter;
    }

    @Override
    public void onAction() {
        ((SettingFragment) presenter.view).showNetworkDisabledDialog();
    }
}
