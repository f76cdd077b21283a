/*
 * Handles the email settings update response and ignores any return code other than API0002. On
 * that code it shows the server's message on the settings page.
 */
package app.debugmenu;

import com.torlanix.data.model.notify.UpdateEmailNotification;

import app.rx.SafeSubscriber;
import app.theme.UiHelper;

public class UpdateEmailNotifyObserver extends SafeSubscriber<UpdateEmailNotification> {
    public final NotifyProfileRepository.PriceDropCallback listener;

    public UpdateEmailNotifyObserver(NotifyProfileRepository profileRepository, NotifyProfileRepository.PriceDropCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(UpdateEmailNotification updateEmailNotification) {
        String returnCode = updateEmailNotification.getReturnCode();
        if (!"API0002".equals(returnCode)) {
            return;
        }
        String message = updateEmailNotification.getMessagae();
        // The listener must be a PriceDropCallbackImpl whose presenter view is a SettingFragment,
        // otherwise these casts throw.
        UiHelper.showMessage(((SettingFragment) ((NotifySettingPresenter.PriceDropCallbackImpl) listener).presenter.view).getContext(), message);
    }
}
