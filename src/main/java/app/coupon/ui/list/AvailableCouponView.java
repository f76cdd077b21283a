/*
 * Shows one takeable coupon as a card and switches it between three looks: a take button, a
 * loading spinner, and a taken state. updateState drives the switch after bind has filled the card
 * from a CouponData. When the relevant expiry passes the one-day check and a TickRegistry has been
 * set, the card registers itself so onTick rewrites an hh : mm : ss countdown; otherwise it prints
 * a formatted end date. The presenter, click listener and tick registry come in through setters,
 * and CouponAnimationListener and TakeConfirmListener reach into the public fields to finish
 * animations and dialog taps.
 */
package app.coupon.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.torlanix.module.coupon.ui.product.CouponProductActivity;

import app.coupon.ColorRes2;
import app.coupon.LayoutRes;
import app.coupon.StringRes2;
import app.coupon.ViewIds;
import app.coupon.list.CouponListPresenter;
import app.coupon.model.CouponData;
import app.coupon.exchange.MisaRiaManager;
import app.coupon.exchange.ResultCallback;
import app.timer.TickListener;
import app.timer.TickRegistry;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.view.utils.format.DateUtils;
import cytero.CyteRoUtils;

import java.lang.ref.WeakReference;
import java.util.Date;

public class AvailableCouponView extends CardView implements CouponItemView, TickListener {
  /**
   * Expiry instant in epoch milliseconds that onTick counts down to, set from expireDate in the
   * take state or from useExpireDate in the use state just before registering.
   */
  public long endTime;
  /**
   * Null disables the countdown: the take state and hasValidEndTime both test it before any
   * registration, and the card falls back to a static end date.
   */
  public TickRegistry countdownManager;

  public CouponListPresenter presenter;
  public CouponData coupon;

  public TextView couponNameText;
  public ImageView iconImage;
  public TextView titleText;
  public TextView priceText;
  public TextView ruleText;
  public TextView endTimeText;

  public TextView countdownTitleText;
  public TextView countdownText;

  public Button takeButton;
  public TextView countdownTakenText;
  public ImageView loadingImage;

  public TextView useTagText;
  public TextView goToProductButton;
  public TextView goToDetailButton;

  /**
   * Captured at bind time and passed to MisaRiaManager.bindCouponViews, so it must be set through
   * setOnClickCouponListener before bind for those views to receive it.
   */
  public CouponClickListener clickListener;

  /**
   * Inflates the available-coupon layout into the card, sizes it full width by 181dp tall with 5dp
   * corners and 1dp elevation, then caches each child view once so later binds only read fields.
   */
  public AvailableCouponView(final Context context) {
    super(context);
    inflate(context, LayoutRes.coupon_ticket_available, this);
    this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
        UiHelper.dpToPx(181, getResources().getDisplayMetrics())));
    this.setRadius(UiHelper.dpToPx(5, getResources().getDisplayMetrics()));
    this.setCardElevation(UiHelper.dpToPx(1, getResources().getDisplayMetrics()));
    this.setCardBackgroundColor(ContextCompat.getColor(context, ColorRes2.cms_color_white));

    couponNameText = findViewById(ViewIds.coupon_list_item_coupon_name);
    iconImage = findViewById(ViewIds.coupon_list_item_icon_img);
    titleText = findViewById(ViewIds.coupon_list_item_title);
    priceText = findViewById(ViewIds.coupon_list_item_price);
    ruleText = findViewById(ViewIds.coupon_list_item_rule);
    endTimeText = findViewById(ViewIds.coupon_list_item_end_time);
    countdownTitleText = findViewById(ViewIds.coupon_list_item_countdown_title);
    countdownText = findViewById(ViewIds.coupon_list_item_countdown);
    takeButton = findViewById(ViewIds.coupon_list_item_take_button);
    countdownTakenText = findViewById(ViewIds.coupon_list_item_countdown_taken);
    loadingImage = findViewById(ViewIds.coupon_list_item_loading);
    useTagText = findViewById(ViewIds.tv_coupon_list_item_use_tag_text);
    goToProductButton = findViewById(ViewIds.btn_coupon_list_item_go_to_coupon_product);
    goToDetailButton = findViewById(ViewIds.btn_coupon_list_item_go_to_detail);

    // The spinner helper and the self weak reference are created once per card; the same
    // WeakReference instance goes to every register and unregister call.
    animatorHelper = new LoadingSpinner();
    selfRef = new WeakReference<>(this);

    ThemeColorManager.getInstance().applyGeneralTag(useTagText);
  }

  /**
   * True only when the use expiry passes DateUtils.isWithinDays with 1 and a tick registry is set;
   * callers pass it as haveCountDown to showUseState, which then registers without its own null
   * check.
   */
  public final boolean hasValidEndTime(CouponData coupon) {
    return DateUtils.isWithinDays(coupon.useExpireDate.getTimeLong(), 1) && countdownManager != null;
  }

  /**
   * Called with the current time in milliseconds; it recomputes the remainder from endTime rather
   * than decrementing, so a late or skipped tick still shows the right value.
   */
  @Override public void onTick(long tickTime) {
    int hour;
    int minute;
    int second;

    // A past end time clamps to zeros instead of showing negative values.
    if (endTime >= tickTime) {
      // Example: 3,725,000 ms left gives t = 3725 s and minutes = 62, so hour 1, minute 2, second
      // 5, shown as "01 : 02 : 05"; hours are not wrapped at 24.
      long t = (endTime - tickTime) / 1000;
      long minutes = t / 60;
      hour = (int) (minutes / 60);
      minute = (int) (minutes % 60);
      second = (int) (t % 60);
    } else {
      hour = 0;
      minute = 0;
      second = 0;
    }

    String countdown = String.format("%02d : %02d : %02d", hour, minute, second);
    countdownText.setText(countdown);

    // Deregisters only once the end time is strictly past, so a tick landing exactly on endTime
    // shows zeros and the next tick removes the card.
    if (endTime < tickTime) {
      countdownManager.unregister(selfRef);
    }
  }

  /**
   * Runs the loading animation for the take button and holds the AnimatorSet that
   * CouponAnimationListener builds.
   */
  public LoadingSpinner animatorHelper;
  public WeakReference<TickListener> selfRef;

  /**
   * Rebinds first so this.coupon is current, then picks exactly one state: loading, taken, or
   * takeable.
   */
  public void updateState(CouponData coupon, boolean isLoading, boolean isUseState) {
    bind(coupon);
    if (isLoading) {
      animatorHelper.showLoading(takeButton, loadingImage);

    } else if (isUseState){
      showUseState(hasValidEndTime(this.coupon));
      goToProductButton.setVisibility(VISIBLE);

    } else {

      CouponData currentCoupon = this.coupon;
      // hide goToProductButton
      goToProductButton.setVisibility(GONE);

      // Puts back horizontal offset and full opacity on the take-area views, so a reused card does
      // not keep values left by an earlier loading or taken animation.
      takeButton.setTranslationX(0);
      countdownTakenText.setTranslationX(0);
      countdownTitleText.setTranslationX(0);
      countdownText.setTranslationX(0);
      endTimeText.setTranslationX(0);

      takeButton.setAlpha(1.0f);
      countdownTakenText.setAlpha(1.0f);
      countdownTitleText.setAlpha(1.0f);
      countdownText.setAlpha(1.0f);
      endTimeText.setAlpha(1.0f);

      // Inside CouponProductActivity the take button is hidden, leaving only the countdown or end
      // date.
      if (getContext() instanceof CouponProductActivity) {
        takeButton.setVisibility(GONE);
      } else {
        takeButton.setVisibility(VISIBLE);
      }

      countdownTakenText.setVisibility(GONE);
      loadingImage.setVisibility(GONE);
      takeButton.setText(StringRes2.coupon_list_item_take);

      // Drops any earlier registration first, so a card rebound to another coupon stops ticking
      // toward the old endTime; registration below happens only when this coupon qualifies.
      if (countdownManager != null) {
        countdownManager.unregister(selfRef);
      }

      // The take-state countdown uses expireDate, not useExpireDate; the first value is drawn at
      // once from the wall clock so the text is correct before the first tick arrives.
      if (DateUtils.isWithinDays(currentCoupon.expireDate.getTimeLong(), 1) &&
          countdownManager != null) {
        endTime = currentCoupon.expireDate.getTimeLong();
        countdownManager.register(selfRef);
        int hour;
        int minute;
        int second;
        long time = this.endTime;

        long tickTime = System.currentTimeMillis();

        if (time >= tickTime) {
          long t = (time - tickTime) / 1000;
          long minutes = t / 60;
          hour = (int) (minutes / 60);
          minute = (int) (minutes % 60);
          second = (int) (t % 60);
        } else {
          hour = 0;
          minute = 0;
          second = 0;
        }

        String countdown = String.format("%02d : %02d : %02d", hour, minute, second);
        countdownText.setText(countdown);

        countdownTitleText.setText(StringRes2.coupon_list_item_take_countdown);
        countdownTitleText.setVisibility(VISIBLE);
        countdownText.setVisibility(VISIBLE);
        endTimeText.setVisibility(GONE);
      } else {
        // Otherwise a static line formats expireDate through CyteRoUtils.formatDate into the take
        // end-time string, and the countdown pair is hidden.
        String s = getContext().getString(StringRes2.coupon_list_item_take_end_time,
            CyteRoUtils.formatDate(getContext(), new Date(currentCoupon.expireDate.getTimeLong())));
        endTimeText.setText(s);
        countdownTitleText.setVisibility(GONE);
        countdownText.setVisibility(GONE);
        endTimeText.setVisibility(VISIBLE);
      }
    }
  }

  /**
   * Switches to the taken look: hides the take button, shows the taken text, and shows either a
   * countdown to useExpireDate or its formatted date. With haveCountDown true it registers with
   * countdownManager unchecked, so pass hasValidEndTime's result.
   */
  public final void showUseState(boolean haveCountDown) {
    takeButton.setVisibility(GONE);
    countdownTakenText.setVisibility(VISIBLE);

    // Clears any countdown started for the take state before choosing the use-state display.
    if (countdownManager != null) {
      countdownManager.unregister(selfRef);
    }

    if (haveCountDown) {
      countdownTitleText.setTranslationX(0);
      countdownText.setTranslationX(0);
      countdownTitleText.setAlpha(1.0f);
      countdownText.setAlpha(1.0f);

      // Same arithmetic as onTick, run once now for an immediate value; later ticks keep it
      // updated.
      endTime = coupon.useExpireDate.getTimeLong();
      countdownManager.register(selfRef);

      int hour;
      int minute;
      int second;
      long time = this.endTime;

      long tickTime = System.currentTimeMillis();

      if (time >= tickTime) {
        long t = (time - tickTime) / 1000;
        long minutes = t / 60;
        hour = (int) (minutes / 60);
        minute = (int) (minutes % 60);
        second = (int) (t % 60);
      } else {
        hour = 0;
        minute = 0;
        second = 0;
      }

      String countdown = String.format("%02d : %02d : %02d", hour, minute, second);
      countdownText.setText(countdown);

      countdownTitleText.setText(StringRes2.coupon_list_item_use_countdown);
      countdownTitleText.setVisibility(VISIBLE);
      countdownText.setVisibility(VISIBLE);
      endTimeText.setVisibility(GONE);
    } else {
      // Without a countdown only the end-time line is reset to full opacity and shown; the
      // countdown pair stays hidden.
      endTimeText.setTranslationX(0);

      endTimeText.setAlpha(1.0f);

      String s = getContext().getString(StringRes2.coupon_list_item_use_end_time,
          CyteRoUtils.formatDate(getContext(), new Date(coupon.useExpireDate.getTimeLong())));
      endTimeText.setText(s);
      countdownTitleText.setVisibility(GONE);
      countdownText.setVisibility(GONE);
      endTimeText.setVisibility(VISIBLE);
    }
  }

  /**
   * Fills the static coupon text and wires buttons; it leaves countdown registration to
   * updateState and showUseState.
   */
  @Override public void bind(CouponData coupon) {
    this.coupon = coupon;
    couponNameText.setText(coupon.title);

    // The tag comes from MisaRiaManager; the next statement hands the title, icon, price and rule
    // views to coupon.ui.dialog.CouponItemView, a different class with the same simple name, which
    // fills them.
    useTagText.setText(MisaRiaManager.getCouponTag(getContext(), this.coupon));

    (new coupon.ui.dialog.CouponItemView(getContext(), titleText, iconImage, priceText, ruleText))
        .bind(this.coupon);
    loadingImage.setVisibility(GONE);
    // The listener reads presenter and this.coupon at click time, so setPresenter must have run
    // first, and the tap takes whichever coupon is bound then.
    takeButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // not logged in: ask first, the dialog's confirm takes the coupon
        if (!presenter.isLoggedIn()) {
          UiHelper.showMessageWithOkDialog(getContext(),
              getContext().getString(StringRes2.coupon_take_login_dialog_message),
              new TakeConfirmListener(AvailableCouponView.this));
        } else {
          presenter.collectCoupon(AvailableCouponView.this.coupon);
        }
      }
    });
    ThemeColorManager.getInstance().applySecondaryButton(goToProductButton);

    // Passes clickListener as it is now; a listener set after this call reaches these views only
    // on the next bind.
    MisaRiaManager.bindCouponViews(getContext(), goToDetailButton, null,
        takeButton, this.coupon, clickListener);
  }

  public void setCouponAnalytics(ResultCallback callback) {

  }

  public void setCountdownManager(TickRegistry countdownManager) {
    this.countdownManager = countdownManager;
  }

  public void setOnClickCouponListener(final CouponClickListener listener) {
    clickListener = listener;
    // The card-wide click reads the coupon field when tapped, so it stays correct across rebinds
    // without a new listener.
    this.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View v) {
            listener.onCouponClick(coupon);
          }
        });
  }

  public void setPresenter(CouponListPresenter presenter) {
    this.presenter = presenter;
  }

}
