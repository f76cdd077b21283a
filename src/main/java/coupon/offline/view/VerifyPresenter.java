/*
 * Operations a verify screen can trigger. In CouponVerifyPresenter, the Fresh variants are verify
 * calls with the cache turned off.
 */
package coupon.offline.view;

public interface VerifyPresenter {

  void verifyCampaignFresh();

  void verifyCyteRo(boolean useCache);

  void verifyCampaign(boolean useCache);

  void verifyCyteRoFresh();
}
