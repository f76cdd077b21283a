/*
 * Builds a MisaRiaLayout for dependency injection, giving each new layout the activity as its
 * context and a ToastPresenter as its message manager. Every get() reads both providers again and
 * returns a new layout, and a presenter is set on it afterwards, as CouponFeature does with
 * setPresenter.
 */
package app.coupon.list;

import android.app.Activity;

import misaria.MisaRiaLayout;
import app.coupon.exchange.ToastPresenter;
import app.ui.dialog.CoroutineUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MisaRiaLayoutFactory implements Factory {
  public final Provider<Activity> activityProvider;

  public final Provider<ToastPresenter> msgManagerProvider;

  public MisaRiaLayoutFactory(Provider<Activity> activityProvider,
      Provider<ToastPresenter> msgManagerProvider) {
    this.activityProvider = activityProvider;
    this.msgManagerProvider = msgManagerProvider;
  }

  @Override
  public MisaRiaLayout get() {
    Activity activity = activityProvider.get();
    ToastPresenter msgManager = msgManagerProvider.get();
    MisaRiaLayout couponGroup = new MisaRiaLayout(activity);
    couponGroup.setMsgManager(msgManager);
    CoroutineUtils.requireNonNullNamed(couponGroup,
        "Cannot return null from a non-@Nullable @Provides method");
    return couponGroup;
  }
}
