/*
 * RxJava mapping step for the CyteRo flow. It takes the loaded location list and passes it with
 * the captured VerifyResult to CouponVerifyPresenter.attachCyteRoLocation, which fills in at most
 * the first location and returns that same object.
 */
package coupon.offline.view;

import io.reactivex.functions.Function;

import java.util.List;

public final class CyteRoLocationFunction implements Function {
  public final CouponVerifyPresenter.VerifyResult verifyResult;

  public CyteRoLocationFunction(CouponVerifyPresenter.VerifyResult verifyResult) {
    this.verifyResult = verifyResult;
  }

  @Override
  public final Object apply(Object locations) throws Exception {
    return CouponVerifyPresenter.attachCyteRoLocation(this.verifyResult, (List) locations);
  }
}
