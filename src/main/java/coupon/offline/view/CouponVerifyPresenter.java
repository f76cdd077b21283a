/*
 * Verifies an offline coupon through one of two server flows: a campaign flow keyed by campaign
 * type and member card id, and a CyteRo flow keyed by the id manager's guid. Each flow requests
 * the coupon and maps it to a CouponOffline, falling back to an empty built one if nothing is
 * emitted. When the coupon's location id is positive, the flow then loads that location and
 * attaches the first match to a VerifyResult. A successful result is stored in one field that both
 * flows read and is reported to the VerifyView; every failure goes through handleVerifyError.
 */
package coupon.offline.view;

import androidx.annotation.Nullable;

import app.rx.DisposableHolder;
import app.coupon.exchange.CouponApi;
import app.coupon.exchange.CouponMainRepo;
import app.coupon.exchange.CouponOfflineMapper;
import app.coupon.exchange.CyteRoVerifyMapper;
import app.compat.rx.helper.FlowableHelper;

import com.torlanix.data.model.newo2o.LocationListDataList;
import com.torlanix.module.coupon.model.CouponOffline;
import com.torlanix.module.coupon.service.CouponVerifyException;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

public class CouponVerifyPresenter implements VerifyPresenter {
  /**
   * Supplies the store id, the id manager, the error consumer and the location lookup used by both
   * flows.
   */
  public CouponMainRepo couponData;
  /**
   * Each subscription is added to its composite disposable, which lets the owner cancel requests
   * still in flight.
   */
  public DisposableHolder disposables;
  /**
   * Last successful result from either flow. It is null until one succeeds and is handed back
   * directly when a verify call passes useCache true.
   */
  public VerifyResult verifyResult;
  public long couponId;
  public String campaignType;
  public long sellerId;
  public VerifyView view;

  public CouponVerifyPresenter(VerifyView verifyView, DisposableHolder disposableHolder, long couponId, long sellerId, String campaignType, CouponMainRepo couponMainRepo) {
    this.view = verifyView;
    this.disposables = disposableHolder;
    this.couponId = couponId;
    this.sellerId = sellerId;
    this.couponData = couponMainRepo;
    this.campaignType = campaignType;
  }

  /**
   * Copies only the first location of the list into the result and ignores the rest. A null or
   * empty list leaves location unset but still returns the same result, so the chain continues
   * without a location.
   */
  public static VerifyResult attachCyteRoLocation(VerifyResult verifyResult, List locations) throws Exception {
    if (!(locations == null || locations.isEmpty())) {
      verifyResult.location = (LocationListDataList) locations.get(0);
    }
    return verifyResult;
  }

  /**
   * Same behaviour as attachCyteRoLocation, but reached from the campaign flow through
   * CampaignLocationFunction. For example, a list of two locations attaches the one at index 0.
   */
  public static VerifyResult attachCampaignLocation(VerifyResult verifyResult, List locations) throws Exception {
    if (!(locations == null || locations.isEmpty())) {
      verifyResult.location = (LocationListDataList) locations.get(0);
    }
    return verifyResult;
  }

  /**
   * Bypasses the cached result and always issues a new request.
   */
  @Override
  public void verifyCampaignFresh() {
    verifyCampaign(false);
  }

  @Override
  public void verifyCyteRo(boolean useCache) {
    // With useCache true and a stored result from either flow, the result goes straight to
    // onCyteRoVerified and no request is made.
    if (useCache) {
      VerifyResult verifyResult = this.verifyResult;
      if (verifyResult != null) {
        this.view.onCyteRoVerified(verifyResult);
        return;
      }
    }
    CouponMainRepo repo = this.couponData;
    CouponApi couponApi = repo.couponService;
    // The chain runs on the schedulers FlowableHelper applies and reports upstream errors to the
    // repo's error consumer before they reach the observer. It maps the response to a
    // CouponOffline and substitutes an empty one if the source completes without emitting.
    Single single = FlowableHelper.applySchedulers(TorlaNixApiClient.instance.cyteRoService.setCyteRoVerify(repo.storeId, this.couponId, this.sellerId, repo.mIdManager.getGuid()))
        .doOnError(couponApi.errorConsumer)
        .map(CyteRoVerifyMapper.INSTANCE)
        .single(new CouponOffline.Builder().build());
    // flatMap swaps in the location lookup, so onSuccess receives a full VerifyResult rather than
    // the bare coupon.
    this.disposables.compositeDisposable.add((Disposable) single.flatMap((Function<CouponOffline, SingleSource>) this::loadCyteRoLocation).subscribeWith(new DisposableSingleObserver<VerifyResult>() {
      @Override
      public void onSuccess(VerifyResult verifyResult) {
        // The result is cached before the view is told, so a later verifyCyteRo(true) can reuse
        // it.
        CouponVerifyPresenter.this.verifyResult = verifyResult;
        CouponVerifyPresenter.this.view.onCyteRoVerified(verifyResult);
      }

      @Override
      public void onError(Throwable th) {
        // Both flows use the same error-to-view mapping.
        CouponVerifyPresenter.handleVerifyError(CouponVerifyPresenter.this, th);
      }
    }));
  }

  @Override
  public void verifyCampaign(boolean useCache) {
    // The cached result may come from either flow, and it is handed to onCampaignVerified without
    // a request.
    if (useCache) {
      VerifyResult verifyResult = this.verifyResult;
      if (verifyResult != null) {
        this.view.onCampaignVerified(verifyResult);
        return;
      }
    }
    CouponMainRepo repo = this.couponData;
    CouponApi couponApi = repo.couponService;
    // Unlike the CyteRo flow, this request adds the campaign type and uses the member card id, and
    // its mapper is built with the repo.
    Single single = FlowableHelper.applySchedulers(TorlaNixApiClient.instance.cyteRoService.getCampaignUsingBarcode(this.campaignType, repo.storeId, this.couponId, this.sellerId, repo.mIdManager.getMemberCardId()))
        .doOnError(couponApi.errorConsumer)
        .map(new CouponOfflineMapper(repo))
        .single(new CouponOffline.Builder().build());
    this.disposables.compositeDisposable.add((Disposable) single.flatMap((Function<CouponOffline, SingleSource>) this::loadCampaignLocation).subscribeWith(new DisposableSingleObserver<VerifyResult>() {
      @Override
      public void onSuccess(VerifyResult verifyResult) {
        // Stored before the view is told, as in the CyteRo flow, so a later verifyCampaign(true)
        // can reuse it.
        CouponVerifyPresenter.this.verifyResult = verifyResult;
        CouponVerifyPresenter.this.view.onCampaignVerified(verifyResult);
      }

      @Override
      public void onError(Throwable th) {
        CouponVerifyPresenter.handleVerifyError(CouponVerifyPresenter.this, th);
      }
    }));
  }

  /**
   * Picks the error screen by the position of the CouponVerifyException's error type: 0 shows
   * invalid, 1 expired, 2 used, and 3 or higher unknown. Any other throwable, such as a network
   * IOException, also shows the unknown error.
   */
  public static void handleVerifyError(CouponVerifyPresenter couponVerifyPresenter, Throwable th) {
    if (th instanceof CouponVerifyException) {
      int ordinal = ((CouponVerifyException) th).errorType.ordinal();
      if (ordinal == 0) {
        couponVerifyPresenter.view.showInvalidError();
      } else if (ordinal == 1) {
        couponVerifyPresenter.view.showExpiredError();
      } else if (ordinal != 2) {
        couponVerifyPresenter.view.showUnknownError();
      } else {
        couponVerifyPresenter.view.showUsedError();
      }
    } else {
      couponVerifyPresenter.view.showUnknownError();
    }
  }

  /**
   * Forces a new CyteRo request by passing false for the cache.
   */
  @Override
  public void verifyCyteRoFresh() {
    verifyCyteRo(false);
  }

  // Looks up the coupon's location when it has one, otherwise emits the result as is
  public SingleSource loadCampaignLocation(CouponOffline couponOffline) throws Exception {
    VerifyResult result = new VerifyResult();
    result.coupon = couponOffline;
    // A location id of 0 or below counts as no location, so the result goes out with only the
    // coupon set.
    if (couponOffline.locationId > 0) {
      ArrayList<Integer> locationIds = new ArrayList<>();
      locationIds.add(Integer.valueOf(couponOffline.locationId));
      // The list holds the single id, and CampaignLocationFunction copies the first returned
      // location into this same result object.
      return this.couponData.getLocationList(locationIds).map(new CampaignLocationFunction(result));
    }
    // Wrapping the result in Single.just gives both branches the same return type for flatMap.
    return Single.just(result);
  }

  /**
   * Mirror of loadCampaignLocation for the CyteRo flow. The only difference is that the location
   * is attached through CyteRoLocationFunction.
   */
  public SingleSource loadCyteRoLocation(CouponOffline couponOffline) throws Exception {
    VerifyResult result = new VerifyResult();
    result.coupon = couponOffline;
    if (couponOffline.locationId > 0) {
      ArrayList<Integer> locationIds = new ArrayList<>();
      locationIds.add(Integer.valueOf(couponOffline.locationId));
      return this.couponData.getLocationList(locationIds).map(new CyteRoLocationFunction(result));
    }
    return Single.just(result);
  }

  /**
   * Result passed to the view. Location is set only when the coupon's location id is positive and
   * the lookup returns at least one entry; both fields are null in a new instance.
   */
  public static class VerifyResult {

    @Nullable
    public CouponOffline coupon;

    @Nullable
    public LocationListDataList location;
  }
}
