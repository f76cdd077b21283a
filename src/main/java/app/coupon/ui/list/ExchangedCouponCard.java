/*
 * Renders one exchanged coupon as a fixed-size card, sharing the countdown and end-date logic of
 * the collected card but without its status icon or host-dependent button switching. bind stores
 * the coupon, fills the name and tag, and delegates title, icon, price and rule to
 * coupon.ui.dialog.CouponItemView. It then either registers with the TickRegistry for a live
 * countdown or shows a formatted use-end date. setCountdownManager and setOnClickCouponListener
 * must run before bind for the countdown and the button listener to take effect, since bind reads
 * both fields.
 */
package app.coupon.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.coupon.ColorRes2;
import app.coupon.LayoutRes;
import app.coupon.StringRes2;
import app.coupon.ViewIds;
import app.coupon.model.CouponData;
import app.coupon.exchange.MisaRiaManager;
import cytero.CyteRoUtils;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.timer.TickListener;
import app.timer.TickRegistry;
import app.view.utils.format.DateUtils;

import java.lang.ref.WeakReference;
import java.util.Date;

public class ExchangedCouponCard extends CardView implements CouponItemView, TickListener {

    public TextView nameView;
    public TextView goToDetailButton;
    public TextView goToCouponProductButton;
    public TextView takenStatusView;
    public ImageView iconView;
    public TextView titleView;
    public TextView priceView;
    public TextView ruleView;
    public TextView countdownTitleView;
    public TextView countdownView;
    public TextView endTimeView;
    public TextView useTagView;

    public CouponData coupon;

    /**
     * Null until setCountdownManager is called; with no registry, bind always shows the end date
     * instead of a countdown.
     */
    public TickRegistry countdownManager;
    /**
     * Created once in the constructor so register and unregister always receive the same reference
     * object.
     */
    public WeakReference<TickListener> countdownListenerRef;
    /**
     * Epoch milliseconds of the use expiry, set only on the countdown branch of bind.
     */
    public long endTimeMillis;

    public CouponClickListener clickListener;

    public ExchangedCouponCard(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(LayoutRes.coupon_ticket_exchanged, this, true);

        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                UiHelper.dpToPx((float) 181, this.getResources().getDisplayMetrics()));
        setLayoutParams(params);
        this.setRadius(UiHelper.dpToPx((float) 5, this.getResources().getDisplayMetrics()));
        this.setCardElevation(UiHelper.dpToPx((float) 1, this.getResources().getDisplayMetrics()));
        this.setCardBackgroundColor(ContextCompat.getColor(context, ColorRes2.cms_color_white));

        this.goToCouponProductButton = findViewById(ViewIds.btn_coupon_list_item_go_to_coupon_product);
        this.goToDetailButton = findViewById(ViewIds.btn_coupon_list_item_go_to_detail);
        this.nameView = this.findViewById(ViewIds.coupon_list_item_coupon_name);
        this.takenStatusView = this.findViewById(ViewIds.coupon_list_item_countdown_taken);
        this.iconView = this.findViewById(ViewIds.coupon_list_item_icon_img);
        this.titleView = this.findViewById(ViewIds.coupon_list_item_title);
        this.priceView = this.findViewById(ViewIds.coupon_list_item_price);
        this.ruleView = this.findViewById(ViewIds.coupon_list_item_rule);
        this.endTimeView = this.findViewById(ViewIds.coupon_list_item_end_time);
        this.countdownTitleView = this.findViewById(ViewIds.coupon_list_item_countdown_title);
        this.countdownView = this.findViewById(ViewIds.coupon_list_item_countdown);
        this.useTagView = this.findViewById(ViewIds.tv_coupon_list_item_use_tag_text);

        ThemeColorManager.getInstance().applyGeneralTag(this.useTagView);
        countdownListenerRef = new WeakReference<>(this);
    }

    @Override
    public void onTick(long intervalTime) {
        // Integer division drops leftover milliseconds, so 59,999 ms left shows "00 : 00 : 59"
        // rather than rounding up to a minute.
        long ms = endTimeMillis < intervalTime ? 0 : endTimeMillis - intervalTime;
        int hour = (int) ((ms / 1000) / 60 / 60);
        int min = (int) ((ms / 1000) / 60 % 60);
        int sec = (int) ((ms / 1000) % 60);

        String countdownText = String.format("%02d : %02d : %02d", hour, min, sec);
        countdownView.setText(countdownText);

        // Strict comparison: when the tick time equals the end exactly, zero is shown and
        // deregistration waits for a later tick.
        if (endTimeMillis < intervalTime) {
            countdownManager.unregister(countdownListenerRef);
        }
    }

    @Override
    public void bind(CouponData coupon) {
        // Set before the renderer and tag lookup, which both read the field.
        this.coupon = coupon;
        this.nameView.setText(coupon.title);
        this.useTagView.setText(MisaRiaManager.getCouponTag(this.getContext(), this.coupon));

        // Fully qualified to tell it apart from this package's CouponItemView interface that the
        // card implements.
        coupon.ui.dialog.CouponItemView couponInfoRenderer = new coupon.ui.dialog.CouponItemView(this.getContext(),
                this.titleView,
                this.iconView,
                this.priceView,
                this.ruleView);
        couponInfoRenderer.bind(this.coupon);

        // Removes any registration from an earlier bind so a card rebound to a far-off expiry
        // stops redrawing the countdown view.
        if (null != this.countdownManager) {
            this.countdownManager.unregister(countdownListenerRef);
        }

        // Countdown only when DateUtils.isWithinDays says the use expiry is within one day and a
        // registry has been set.
        boolean isValidEndTime =
                DateUtils.isWithinDays(coupon.useExpireDate.getTimeLong(), 1);
        if (isValidEndTime && null != this.countdownManager) {
            endTimeMillis = coupon.useExpireDate.getTimeLong();

            // Registering alone does not draw; the first text is computed below from
            // System.currentTimeMillis so the view is filled before any tick.
            this.countdownManager.register(countdownListenerRef);

            long currentTimeMillis = System.currentTimeMillis();
            long ms = endTimeMillis < currentTimeMillis ? 0 : endTimeMillis - currentTimeMillis;
            int hour = (int) ((ms / 1000) / 60 / 60);
            int min = (int) ((ms / 1000) / 60 % 60);
            int sec = (int) ((ms / 1000) % 60);

            String countdownText = String.format("%02d : %02d : %02d", hour, min, sec);
            countdownView.setText(countdownText);

            countdownTitleView.setText(StringRes2.coupon_list_item_use_countdown);
            countdownView.setVisibility(VISIBLE);
            countdownTitleView.setVisibility(VISIBLE);
            endTimeView.setVisibility(GONE);
        } else {
            // Expiry date formatted by CyteRoUtils and inserted into the use-end-time template.
            String endTimeString =
                    CyteRoUtils.formatDate(this.getContext(), new Date(coupon.useExpireDate.getTimeLong()));
            String useEndTimeText =
                    this.getContext().getString(
                            StringRes2.coupon_list_item_use_end_time,
                            endTimeString);

            this.endTimeView.setText(useEndTimeText);
            countdownTitleView.setVisibility(GONE);
            countdownView.setVisibility(GONE);
            endTimeView.setVisibility(VISIBLE);
        }

        // This bind sets no visibility or click handler on the two buttons itself; both are only
        // passed to MisaRiaManager.bindCouponViews with the stored listener and no third view.
        MisaRiaManager.bindCouponViews(
                this.getContext(),
                goToDetailButton,
                goToCouponProductButton,
                null,
                this.coupon,
                this.clickListener);
    }

    public void setCountdownManager(TickRegistry countdownManager) {
        this.countdownManager = countdownManager;
    }

    /**
     * The handler reads the coupon field when tapped, so it reflects the last bind and passes null
     * before the first one.
     */
    public void setOnClickCouponListener(CouponClickListener clickListener) {
        this.clickListener = clickListener;
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onCouponClick(coupon);
            }
        });
    }
}
