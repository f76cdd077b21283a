package app.coupon.mytabs;

import androidx.fragment.app.Fragment;

import misaria.MisaRiaLayout;
import app.coupon.exchange.ToastPresenter;
import app.ui.dialog.CoroutineUtils;

import f1.a.b;

import j1.a.a;

/**
 * Builds the header layout for the fragment's context and attaches the toast presenter.
 */
public final class CouponPresenterFactory implements b {
  public final a<Fragment> fragmentProvider;

  public final a<ToastPresenter> msgManagerProvider;

  public CouponPresenterFactory(a<Fragment> fragmentProvider, a<ToastPresenter> msgManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.msgManagerProvider = msgManagerProvider;
  }

  @Override
  public Object get() {
    Fragment fragment = this.fragmentProvider.get();
    ToastPresenter msgManager = this.msgManagerProvider.get();
    // The fragment must be attached, since its context is used to build the view.
    MisaRiaLayout misaRiaLayout = new MisaRiaLayout(fragment.getContext());
    misaRiaLayout.setMsgManager(msgManager);
    // A null here would mean the provider broke its non-null contract.
    CoroutineUtils.checkNotNullWithMessage(misaRiaLayout, "Cannot return null from a non-@Nullable @Provides method");
    return misaRiaLayout;
  }
}
