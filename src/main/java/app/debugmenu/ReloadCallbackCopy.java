/*
 * Reload listener with the same effect as ReloadCallback: onAction casts the presenter's view to
 * SettingFragment and shows its network-disabled dialog.
 */
package app.debugmenu;

public class ReloadCallbackCopy implements NotifyProfileRepository.ReloadListener {
    public final NotifySettingPresenter holder;

    public ReloadCallbackCopy(NotifySettingPresenter holder) {
        this.holder = holder;
    }

    @Override public void onAction() {
        SettingFragment fragment = (SettingFragment) holder.view;
        fragment.showNetworkDisabledDialog();
    }
}
