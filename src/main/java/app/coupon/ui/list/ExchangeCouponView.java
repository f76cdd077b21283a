/*
 * Shows one coupon that can be exchanged for points, as a card with an exchange button and an
 * expiry line. bind fills the texts and, when the expiry passes the one-day check and a
 * TickRegistry is set, registers the card so onTick rewrites that line as a red countdown;
 * otherwise the line shows the formatted expiry date in a muted color. Exchange taps go through
 * ExchangeClickListener to the listener from setOnClickExchangeListener, while card taps and the
 * detail button use the coupon click listener, which must be set before bind to reach
 * MisaRiaManager.
 */
package app.coupon.ui.list;

import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.coupon.ColorRes2;
import app.coupon.LayoutRes;
import app.coupon.StringRes2;
import app.coupon.ViewIds;
import app.coupon.model.CouponData;
import app.coupon.list.CouponListPresenter;
import coupon.ui.dialog.CouponRuleTextFormatter;
import app.coupon.exchange.MisaRiaManager;
import app.timer.TickListener;
import app.timer.TickRegistry;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.view.utils.format.DateUtils;
import cytero.CyteRoUtils;

import java.lang.ref.WeakReference;
import java.util.Date;

public class ExchangeCouponView extends CardView implements CouponItemView, TickListener {

  public TextView couponNameText;
  public Button exchangeButton;

  public TextView titleText;
  public TextView endTimeText;
  public TextView priceText;
  public TextView ruleText;
  public TextView useTagText;
  public TextView detailButton;

  public CouponData coupon;
  /**
   * Read on each exchange tap; while null the tap has no effect.
   */
  public CouponExchangeListener exchangeListener;
  public CouponClickListener clickListener;
  /**
   * Epoch milliseconds of expireDate, set only when bind starts the countdown.
   */
  public long endTime;

  public TickRegistry countdownManager;

  /**
   * One instance per card, used for both register and unregister so both calls refer to the same
   * object.
   */
  public WeakReference<TickListener> selfRef = new WeakReference<>(this);

  /**
   * Same card sizing as the available card: full width, 181dp tall, 5dp corners, 1dp elevation;
   * child views are cached once.
   */
  public ExchangeCouponView(final Context context) {
    super(context);
    inflate(context, LayoutRes.coupon_ticket_can_exchange, this);
    this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
        UiHelper.dpToPx(181, getResources().getDisplayMetrics())));
    this.setRadius(UiHelper.dpToPx(5, getResources().getDisplayMetrics()));
    this.setCardElevation(UiHelper.dpToPx(1, getResources().getDisplayMetrics()));
    this.setCardBackgroundColor(ContextCompat.getColor(context, ColorRes2.cms_color_white));

    couponNameText = findViewById(ViewIds.coupon_list_item_coupon_name);
    exchangeButton = findViewById(ViewIds.coupon_list_item_take_button);
    titleText = findViewById(ViewIds.coupon_list_item_title);
    endTimeText = findViewById(ViewIds.coupon_list_item_end_time);
    priceText = findViewById(ViewIds.coupon_list_item_price);
    ruleText = findViewById(ViewIds.coupon_list_item_rule);
    useTagText = findViewById(ViewIds.tv_coupon_list_item_use_tag_text);
    detailButton = findViewById(ViewIds.btn_coupon_list_item_go_to_detail);

    ThemeColorManager.getInstance().applyGeneralTag(useTagText);
  }

  public void setPresenter(CouponListPresenter presenter) {
  }

  /**
   * The countdown is written into endTimeText through the redemption-countdown string rather than
   * a separate countdown view. Example: 59,999 ms left gives t = 59 s, shown as "00 : 00 : 59".
   */
  @Override public void onTick(long tickTime) {
    int hour;
    int minute;
    int second;

    if (endTime >= tickTime) {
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
    endTimeText.setText(getContext().getString(StringRes2.coupon_redemption_countdown, countdown));

    // Removes itself only after the end time has passed; the final display stays at zeros.
    if (endTime < tickTime) {
      countdownManager.unregister(selfRef);
    }
  }

  /**
   * Resets everything a recycled card could carry over: texts, button state, listeners, the expiry
   * line and its color.
   */
  @Override public void bind(CouponData coupon) {
    CouponRuleTextFormatter cashCouponFormatter = new CouponRuleTextFormatter(getContext());
    this.coupon = coupon;
    titleText.setText(StringRes2.coupon_list_item_title);

    useTagText.setText(MisaRiaManager.getCouponTag(getContext(), this.coupon));

    couponNameText.setText(coupon.title);
    priceText.setText(cashCouponFormatter.getDiscountText(coupon));
    ruleText.setText(cashCouponFormatter.getRuleText(coupon));

    // The point cost is truncated to an int for the label, so 120.9 shows as "120".
    double point = coupon.percentValue;

    exchangeButton.setVisibility(VISIBLE);
    // Restores offset and opacity that an earlier use of this card may have changed.
    exchangeButton.setTranslationX(0);

    exchangeButton.setAlpha(1.0f);
    exchangeButton.setText(getContext().getString(
        StringRes2.coupon_point_exchange_list_point_exchange,
        String.valueOf((int) point)));

    ThemeColorManager.getInstance().applyPrimaryButton(exchangeButton);
    exchangeButton.setOnClickListener(new ExchangeClickListener(ExchangeCouponView.this));

    endTimeText.setVisibility(VISIBLE);
    endTimeText.setTranslationX(0);

    endTimeText.setAlpha(1.0f);

    // Cancels any countdown from a previous coupon before deciding whether this one needs one.
    if (countdownManager != null) {
      countdownManager.unregister(selfRef);
    }

    // The first countdown value is computed at once so the text is right before any tick, and the
    // line turns red.
    if (DateUtils.isWithinDays(this.coupon.expireDate.getTimeLong(), 1) &&
        countdownManager != null) {
      endTime = coupon.expireDate.getTimeLong();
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
      endTimeText.setText(getContext().getString(StringRes2.coupon_redemption_countdown, countdown));

      endTimeText.setTextColor(ContextCompat.getColor(getContext(), ColorRes2.cms_color_regularRed));
    } else {
      // Both branches set the text color, so a reused card does not keep the red from an earlier
      // countdown.
      String s = getContext().getString(
          StringRes2.coupon_point_exchange_list_item_take_end_time,
          CyteRoUtils.formatDate(getContext(), new Date(coupon.expireDate.getTimeLong())));
      endTimeText.setText(s);

      endTimeText.setTextColor(ContextCompat.getColor(getContext(), ColorRes2.cms_color_black_40));
    }

    // Uses clickListener as it is now; set it before bind.
    MisaRiaManager.bindCouponViews(getContext(), detailButton, null,
        exchangeButton, this.coupon, clickListener);
  }

  public void setCountdownManager(TickRegistry countdownManager) {
    this.countdownManager = countdownManager;
  }

  public void setOnClickCouponListener(CouponClickListener listener) {
    clickListener = listener;
    // Reads the coupon field at tap time, so rebinding needs no new listener.
    this.setOnClickListener(view -> listener.onCouponClick(ExchangeCouponView.this.coupon));
  }

  /**
   * Only stores the listener; ExchangeClickListener looks it up on each tap, so it may be set
   * before or after bind.
   */
  public void setOnClickExchangeListener(CouponExchangeListener listener) {
    exchangeListener = listener;
  }
}
