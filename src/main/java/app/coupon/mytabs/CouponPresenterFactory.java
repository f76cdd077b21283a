/*
 * Dagger factory that builds a new MisaRiaLayout on each get, using the context of the fragment
 * from its provider and attaching the toast presenter as the layout's message manager.
 */
package app.coupon.mytabs;

import androidx.fragment.app.Fragment;

import misaria.MisaRiaLayout;
import app.coupon.exchange.ToastPresenter;
import app.ui.dialog.CoroutineUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponPresenterFactory implements Factory {
  public final Provider<Fragment> fragmentProvider;

  public final Provider<ToastPresenter> msgManagerProvider;

  public CouponPresenterFactory(Provider<Fragment> fragmentProvider, Provider<ToastPresenter> msgManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.msgManagerProvider = msgManagerProvider;
  }

  @Override
  public Object get() {
    Fragment fragment = this.fragmentProvider.get();
    ToastPresenter msgManager = this.msgManagerProvider.get();
    // The fragment must be attached here, since Fragment.getContext returns null before attach.
    MisaRiaLayout misaRiaLayout = new MisaRiaLayout(fragment.getContext());
    misaRiaLayout.setMsgManager(msgManager);
    CoroutineUtils.requireNonNullMessage(misaRiaLayout, "Cannot return null from a non-@Nullable @Provides method");
    return misaRiaLayout;
  }
}
