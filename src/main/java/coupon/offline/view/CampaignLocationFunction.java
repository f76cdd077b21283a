/*
 * RxJava mapping step for the campaign flow. It takes the location list loaded for a coupon and
 * hands it, together with the captured VerifyResult, to
 * CouponVerifyPresenter.attachCampaignLocation, which returns that same result object.
 */
package coupon.offline.view;

import io.reactivex.functions.Function;

import java.util.List;

public final class CampaignLocationFunction implements Function {
  public final CouponVerifyPresenter.VerifyResult verifyResult;

  public CampaignLocationFunction(CouponVerifyPresenter.VerifyResult verifyResult) {
    this.verifyResult = verifyResult;
  }

  @Override
  public final Object apply(Object locations) throws Exception {
    return CouponVerifyPresenter.attachCampaignLocation(this.verifyResult, (List) locations);
  }
}
