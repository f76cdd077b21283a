/*
 * Reload listener that, when fired, casts the presenter's view to SettingFragment and has it show
 * its network-disabled dialog.
 */
package app.debugmenu;

public class ReloadCallback implements NotifyProfileRepository.ReloadListener {
    public final NotifySettingPresenter holder;

    public ReloadCallback(NotifySettingPresenter holder) {
        this.holder = holder;
    }

    @Override public void onAction() {
        SettingFragment fragment = (SettingFragment) holder.view;
        fragment.showNetworkDisabledDialog();
    }
}
