/*
 * Dagger factory that builds a new CouponPointExchangeAdapter bound to the
 * CouponPointExchangeListActivity from its provider. The adapter is passed to a null check with
 * Dagger's standard message before it is returned.
 */
package coupon.point.di;

import com.torlanix.module.coupon.ui.point.CouponPointExchangeListActivity;

import app.coupon.pointexchange.CouponPointExchangeAdapter;
import app.ui.dialog.CoroutineUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeListPresenterFactory implements Factory {
  public final Provider<CouponPointExchangeListActivity> activityProvider;

  public ExchangeListPresenterFactory(
      Provider<CouponPointExchangeListActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * The raw Factory type makes get() return Object, so callers must cast the result to
   * CouponPointExchangeAdapter.
   */
  @Override
  public Object get() {
    CouponPointExchangeListActivity activity = activityProvider.get();
    CouponPointExchangeAdapter adapter = new CouponPointExchangeAdapter(activity);
    CoroutineUtils.requireNonNullMessage(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
