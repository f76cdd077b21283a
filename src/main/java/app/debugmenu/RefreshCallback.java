/*
 * Callback for QA results that only keeps the presenter it was created with.
 */
package app.debugmenu;

public class RefreshCallback implements NotifyProfileRepository.QaCallback {
    public final NotifySettingPresenter holder;

    public RefreshCallback(NotifySettingPresenter holder) {
        this.holder = holder;
    }
}
