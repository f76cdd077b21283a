/*
 * Holds a presenter as a PromotionCallback, an interface that declares no methods.
 */
package app.debugmenu;

public class NotifyCallbackA implements NotifyProfileRepository.PromotionCallback{
    public final NotifySettingPresenter presenter;

    public NotifyCallbackA(NotifySettingPresenter notifySettingPresenter) {
        this.presenter = notifySettingPresenter;
    }
}
