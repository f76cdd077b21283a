/*
 * Shows a coupon list in a RecyclerView and switches the layout between an empty view, an error
 * view, a progress bar and the list, as the CouponListPresenter calls in. The presenter, analytics
 * callback and coupon manager come in through setters. setPresenter builds the adapter, so the
 * list and click-listener setters work only after it. When a coupon is reported collected,
 * markCollected updates the matching list item in place and animates the visible card's controls
 * away, storing the running AnimatorSet on the card's LoadingSpinner. Dialog buttons and the retry
 * button route back to the presenter's refreshCoupons.
 */
package app.coupon.list;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.ColorRes;
import app.coupon.LayoutRes;
import app.coupon.StringRes;
import app.coupon.ViewIds;
import app.coupon.exchange.MisaRiaManager;
import app.coupon.exchange.ResultCallback;
import app.coupon.list.holder.BaseItemHolder;
import app.coupon.list.holder.CouponItemHolder;
import app.coupon.list.item.CouponStatusEntry;
import app.coupon.list.item.ListItem;
import app.coupon.model.CouponData;
import coupon.ui.dialog.GiftCouponDialog;
import app.coupon.ui.list.AvailableCouponView;
import app.coupon.ui.list.CouponAnimationListener;
import app.coupon.ui.list.CouponExchangeView;
import app.coupon.ui.list.ExchangeAnimatorListener;
import app.coupon.ui.list.LoadingSpinner;
import app.coupon.ui.ticket.CouponStatusHolder;
import app.coupon.ui.ticket.type.CollectableTicketItem;
import app.navigation2.Navigator;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.timer.TickRegistry;

import java.util.Date;
import java.util.List;

public class CouponListView
  extends RelativeLayout
  implements CouponListView2
{
  public View emptyView;
  public View errorView;
  public Button actionButton;
  public ProgressBar progressBar;
  public RecyclerView recyclerView;
  public CouponListAdapter adapter;
  /**
   * Created in the constructor and handed to the adapter in setPresenter.
   */
  public TickRegistry cardHelper;
  public MisaRiaManager couponManager;
  public ResultCallback couponAnalytics;
  public CouponListPresenter presenter;
  /**
   * Called after the empty, error and refreshed-list states are shown, with no null check, so it
   * must be set before any of them.
   */
  public OnCouponListRefreshedListener refreshedListener;

  public CouponListView(Context context)
  {
    super(context);
    // Inflates the coupon_list layout into this view itself, so the findViewById lookups below
    // resolve against its own children.
    RelativeLayout.inflate(context, LayoutRes.coupon_list, this);
    setBackgroundColor(
        ThemeColorManager.getInstance().getBlack94Color(getResources().getColor(ColorRes.bg_coupon_detail, context.getTheme())));
    emptyView = this.findViewById(ViewIds.coupon_list_empty);
    progressBar = this.findViewById(ViewIds.coupon_list_progressbar);
    errorView = this.findViewById(ViewIds.coupon_list_error);
    actionButton = this.findViewById(ViewIds.coupon_common_action_button);
    ThemeColorManager.getInstance().applyPrimaryButton(actionButton);
    // The lambda reads presenter at click time, so setPresenter only has to run before the first
    // click, not before construction.
    actionButton.setOnClickListener(v -> presenter.refreshCoupons(false));
    recyclerView = this.findViewById(ViewIds.coupon_list_content);
    recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    recyclerView.addItemDecoration(new CouponListItemDecoration());
    cardHelper = new TickRegistry();
  }

  public void setOnCouponListRefreshedListener(OnCouponListRefreshedListener refreshedListener)
  {
    this.refreshedListener = refreshedListener;
  }

  @Override
  public void setPresenter(CouponListPresenter presenter)
  {
    this.presenter = presenter;
    // The adapter takes couponAnalytics as the field holds it now; setCouponAnalytics must run
    // before this, otherwise the adapter gets null.
    adapter = new CouponListAdapter(getContext(), this.presenter, cardHelper, couponAnalytics);
    recyclerView.setAdapter(adapter);
  }

  public void setAdapterOnGiftClickListener(CouponListAdapter.OnExchangeClickListener listener)
  {
    // Needs the adapter built by setPresenter; before that, adapter is null.
    adapter.exchangeListener = listener;
  }

  public void setCouponAnalytics(ResultCallback couponAnalytics)
  {
    this.couponAnalytics = couponAnalytics;
  }

  @Override
  public void setCouponList(List<ListItem> items)
  {
    // Only swaps the backing list; nothing is redrawn until refreshList calls
    // notifyDataSetChanged.
    adapter.couponList = items;
  }

  @Override
  public void showEmptyState()
  {
    showOnly(emptyView);
    refreshedListener.onRefreshed();
  }

  @Override
  public void showLoading()
  {
    showOnly(progressBar);
  }

  @Override
  public void showErrorState()
  {
    showOnly(errorView);
    refreshedListener.onRefreshed();
  }

  @Override
  public void markCollected(long startTimeMillis)
  {
    // Stays true unless a CollectableTicketItem matches; only the status-card animation below
    // reads it.
    boolean expiredCoupon = true;
    CollectableTicketItem collectedItem;
    int collectedIndex = -1;
    // Finds the first item whose coupon start time equals startTimeMillis, marks it collected and
    // stops; items of other types are skipped.
    for (int i = 0; i < adapter.couponList.size(); i++) {
      ListItem item = adapter.couponList.get(i);
      if (item instanceof CouponStatusEntry) {
        CouponStatusEntry statusEntry = (CouponStatusEntry) item;
        if (statusEntry.coupon.startTimeMillis == startTimeMillis) {
          // The holder is looked up one adapter position past the list index, e.g. a match at
          // index 2 is sought at position 3.
          collectedIndex = i + 1;
          statusEntry.pending = false;
          statusEntry.collected = true;
          break;
        }
      } else if (item instanceof CollectableTicketItem) {
        collectedItem = (CollectableTicketItem) item;
        if (collectedItem.coupon.startTimeMillis == startTimeMillis) {
          collectedIndex = i + 1;
          // Counts as expired when the expiry time is at or before the current time, so an expiry
          // equal to the current millisecond is expired.
          expiredCoupon = collectedItem.coupon.expireDate.getTimeLong() <= new Date().getTime();
          collectedItem.status = CollectableTicketItem.CollectStatus.Collected;
          break;
        }
      }
    }
    BaseItemHolder collectHolder;
    AvailableCouponView couponView;
    CouponExchangeView statusView;
    // With no match the index stays -1. A null holder, from no match or a row not currently laid
    // out, fails both instanceof checks, so only the data changes.
    collectHolder = (BaseItemHolder) recyclerView.findViewHolderForAdapterPosition(collectedIndex);
    if (collectHolder instanceof CouponItemHolder) {
      couponView = ((CouponItemHolder) collectHolder).couponView;
      ObjectAnimator loadingAnimator = couponView.animatorHelper.mHideSpinnerAnimator;
      // A pending spinner-hiding animation is cancelled so it stops changing these views before
      // the collect animation starts.
      if (loadingAnimator != null) {
        loadingAnimator.cancel();
      }
      couponView.takeButton.setText(couponView.getContext().getString(StringRes.coupon_list_item_take));
      couponView.loadingImage.setVisibility(GONE);
      LoadingSpinner spinner = couponView.animatorHelper;
      Context context = couponView.getContext();
      TextView titleText = couponView.countdownTitleText;
      TextView subtitleText = couponView.countdownText;
      TextView detailText = couponView.endTimeText;
      View takeButton = couponView.takeButton;
      ImageView loadingIcon = couponView.loadingImage;
      CouponAnimationListener listener = new CouponAnimationListener(couponView);
      // slide the card contents out towards the right screen edge while fading them
      float distance = context.getResources().getDisplayMetrics().widthPixels - takeButton.getX();
      // The shift is the space to the right of the take button, e.g. a screen width of 1080 with
      // the button at x 900 moves every view 180 pixels. Alpha starts at 0.5, not at the view's
      // current value.
      PropertyValuesHolder translation = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0.0F, distance);
      PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0.5F, 0.0F);
      ObjectAnimator titleAnimator = ObjectAnimator.ofPropertyValuesHolder(titleText, translation, alpha);
      ObjectAnimator subtitleAnimator = ObjectAnimator.ofPropertyValuesHolder(subtitleText, translation, alpha);
      ObjectAnimator detailAnimator = ObjectAnimator.ofPropertyValuesHolder(detailText, translation, alpha);
      ObjectAnimator buttonAnimator = ObjectAnimator.ofPropertyValuesHolder(takeButton, translation, alpha);
      ObjectAnimator iconAnimator = ObjectAnimator.ofPropertyValuesHolder(loadingIcon, translation, alpha);
      titleAnimator.setInterpolator(new DecelerateInterpolator());
      long duration = 200;
      titleAnimator.setDuration(duration);
      subtitleAnimator.setInterpolator(new DecelerateInterpolator());
      subtitleAnimator.setDuration(duration);
      detailAnimator.setInterpolator(new DecelerateInterpolator());
      detailAnimator.setDuration(duration);
      buttonAnimator.setInterpolator(new DecelerateInterpolator());
      buttonAnimator.setDuration(duration);
      iconAnimator.setInterpolator(new DecelerateInterpolator());
      iconAnimator.setDuration(duration);
      // The new set replaces the spinner's mSpinnerAnimatorSet, and CouponAnimationListener
      // receives the set's lifecycle callbacks.
      spinner.mSpinnerAnimatorSet = new AnimatorSet();
      spinner.mSpinnerAnimatorSet.playTogether(detailAnimator, buttonAnimator, titleAnimator, subtitleAnimator, iconAnimator);
      spinner.mSpinnerAnimatorSet.addListener(listener);
      spinner.mSpinnerAnimatorSet.start();
    } else if (collectHolder instanceof CouponStatusHolder) {
      statusView = ((CouponStatusHolder) collectHolder).statusView;
      LoadingSpinner currentSpinner = statusView.getAnimatorHolder();
      // getAnimatorHolder may return null. Without a spinner nothing is cancelled and no animation
      // runs, although the item is already marked collected.
      if (currentSpinner != null) {
        ObjectAnimator loadingAnimator = currentSpinner.mHideSpinnerAnimator;
        if (loadingAnimator != null) {
          loadingAnimator.cancel();
        }
      }
      LoadingSpinner spinner = statusView.getAnimatorHolder();
      if (spinner != null) {
        Context context = statusView.getContext();
        TextView endTime = statusView.getEndTime();
        View exchangeButton = statusView.getExchangeButton();
        ImageView loadingIcon = statusView.getMLoading();
        // The listener receives expiredCoupon, which is still true when the match was a
        // CouponStatusEntry.
        ExchangeAnimatorListener listener = new ExchangeAnimatorListener(statusView, expiredCoupon);
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        exchangeButton.getX();
        // drop the exchange controls downwards while fading them
        PropertyValuesHolder translation = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0.0F, 40.0F);
        // All three views fall 40 pixels and fade from 0.5 alpha to transparent over 200 ms.
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0.5F, 0.0F);
        ObjectAnimator endTimeAnimator = ObjectAnimator.ofPropertyValuesHolder(endTime, translation, alpha);
        ObjectAnimator buttonAnimator = ObjectAnimator.ofPropertyValuesHolder(exchangeButton, translation, alpha);
        ObjectAnimator iconAnimator = ObjectAnimator.ofPropertyValuesHolder(loadingIcon, translation, alpha);
        endTimeAnimator.setInterpolator(new DecelerateInterpolator());
        long duration = 200;
        endTimeAnimator.setDuration(duration);
        buttonAnimator.setInterpolator(new DecelerateInterpolator());
        buttonAnimator.setDuration(duration);
        iconAnimator.setInterpolator(new DecelerateInterpolator());
        iconAnimator.setDuration(duration);
        spinner.mSpinnerAnimatorSet = new AnimatorSet();
        spinner.mSpinnerAnimatorSet.playTogether(buttonAnimator, iconAnimator, endTimeAnimator);
        spinner.mSpinnerAnimatorSet.addListener(listener);
        spinner.mSpinnerAnimatorSet.start();
      }
    }
  }

  @Override
  public void showExpiryDialog(CouponData cp, String message)
  {
    // Confirming opens the coupon detail for this coupon's start and expiry times. Dismissing
    // reloads with refreshCoupons(true), while the other dialogs here pass false.
    GiftCouponDialog.GiftCouponBehavior behavior = new GiftCouponDialog.GiftCouponBehavior()
    {

      @Override
      public void doConfirmNavigation()
      {
        Context context = getContext();
        CouponData coupon = cp;
        Navigator.openCouponDetail(context, coupon.startTimeMillis, coupon.expireTimeMillis, "arg_from_direct_gift_coupon_list");
      }

      @Override
      public void dismiss()
      {
        presenter.refreshCoupons(true);
      }

      @Override
      public String getMessage()
      {
        return message;
      }
    };
    // The dialog gets the coupon's expiry time in milliseconds from expireDate.
    GiftCouponDialog dialog = new GiftCouponDialog(getContext(), cp.expireDate.getTimeLong(), true, behavior);
    dialog.showDialog();
  }

  @Override
  public void showMessage(String message)
  {
    showDialog(message, null);
  }

  @Override
  public void refreshList()
  {
    // An empty list shows emptyView, but showOnly keeps the RecyclerView visible in either case.
    if (adapter.couponList.isEmpty()) {
      showOnly(emptyView);
    } else {
      showOnly(recyclerView);
    }
    adapter.notifyDataSetChanged();
    refreshedListener.onRefreshed();
  }

  @Override
  public void showDialog(String msg, String confirmedMessage)
  {
    // A non-empty confirmedMessage replaces msg. Null or empty keeps msg, which showMessage relies
    // on by passing null.
    if (confirmedMessage != null && !confirmedMessage.isEmpty()) {
      msg = confirmedMessage;
    }
    UiHelper.showMessageWithOkDialog(getContext(), msg, (dialog, which) -> presenter.refreshCoupons(false));
  }

  @Override
  public void showAlert(String error)
  {
    // couponManager must be set through setCouponManager first; the dialog's button reloads with
    // refreshCoupons(false).
    couponManager.createCollectDialog(getContext(), error, (dialog, which) -> presenter.refreshCoupons(false)).show();
  }

  @Override
  public void openCouponHelp()
  {
    // Whatever the method name says, this opens the login page.
    Navigator.openLoginPage(getContext(), null, "", new Bundle());
  }

  /**
   * Makes v and recyclerView visible and sets every other direct child to GONE. recyclerView is
   * never hidden, so showOnly(progressBar) shows the progress bar with the list still visible.
   */
  public final void showOnly(View v)
  {
    int childCount = getChildCount();

    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      if (child != v && child != recyclerView) {
        child.setVisibility(GONE);
      } else {
        child.setVisibility(VISIBLE);
      }
    }
  }

  public void setCouponManager(MisaRiaManager couponManager)
  {
    this.couponManager = couponManager;
  }

  /**
   * Runs once the view has switched to the empty, error or refreshed-list state.
   */
  public interface OnCouponListRefreshedListener
  {
    void onRefreshed();
  }
}
