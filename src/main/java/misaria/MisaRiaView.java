/*
 * Callbacks the coupon code presenter drives: loading, success, error, failure, gift result,
 * warning panel and login; setPresenter comes from PresenterAware.
 */
package misaria;

import com.torlanix.data.model.cytero.MemberCouponSetupItem;

import app.coupon.filter.PresenterAware;

public interface MisaRiaView extends PresenterAware<MisaRiaPresenter> {

    void showSuccess();

    void showError(String message);

    void showLoading();

    void showFailure();

    void showGiftResult(String content, MemberCouponSetupItem item);

    void setWarningVisible(boolean visible);

    void hideLoading();

    void openLogin();
}
