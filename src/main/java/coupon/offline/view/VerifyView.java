/*
 * Callbacks a verification screen implements: one success callback per flow, each receiving a
 * non-null VerifyResult, and four error displays that CouponVerifyPresenter.handleVerifyError
 * chooses between.
 */
package coupon.offline.view;

import androidx.annotation.NonNull;

import app.coupon.filter.PresenterAware;

public interface VerifyView extends PresenterAware<VerifyPresenter> {
  void onCyteRoVerified(@NonNull CouponVerifyPresenter.VerifyResult verifyResult);

  void showInvalidError();

  void showExpiredError();

  void showUnknownError();

  void showUsedError();

  void onCampaignVerified(@NonNull CouponVerifyPresenter.VerifyResult verifyResult);
}
