/*
 * Dagger factory that, on each get(), takes an activity, a brightness manager and a source string
 * from its providers and builds a new CouponOfflineLayout from them. The activity is given both to
 * the constructor and to setActivity, and the brightness manager and source string are set through
 * setters. The built object is passed to a non-null check with Dagger's standard message before it
 * is returned as a plain Object.
 */
package coupon.offline.view;

import android.app.Activity;

import app.ui.dialog.CoroutineUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPresenterFactory implements Factory {
  public final Provider<Activity> activityProvider;

  public final Provider<BrightnessManager> brightnessProvider;

  public final Provider<String> fromProvider;

  public VerifyPresenterFactory(Provider<Activity> activityProvider,
      Provider<BrightnessManager> brightnessProvider, Provider<String> fromProvider) {
    this.activityProvider = activityProvider;
    this.brightnessProvider = brightnessProvider;
    this.fromProvider = fromProvider;
  }

  /**
   * The raw Factory type makes get() return Object, so callers must cast the result to
   * CouponOfflineLayout.
   */
  @Override
  public Object get() {
    Activity activity = activityProvider.get();
    BrightnessManager brightness = brightnessProvider.get();
    String from = fromProvider.get();
    CouponOfflineLayout helper = new CouponOfflineLayout(activity);
    helper.setActivity(activity);
    helper.setBrightnessManager(brightness);
    helper.setFrom(from);
    CoroutineUtils.requireNonNullMessage(helper, "Cannot return null from a non-@Nullable @Provides method");
    return helper;
  }
}
