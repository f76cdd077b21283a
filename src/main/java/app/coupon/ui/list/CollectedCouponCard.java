/*
 * Renders one coupon the user already holds as a fixed-size card. bind stores the coupon, fills
 * the name and tag, and hands the title, icon, price and rule views to
 * coupon.ui.dialog.CouponItemView. It then shows either a live countdown or a formatted end date
 * for the use expiry. The countdown path needs a TickRegistry set through setCountdownManager
 * before bind; the card registers itself and onTick redraws the remaining time until the end
 * passes. Whether the host context is a CouponProductActivity decides which status and navigation
 * views appear, and MisaRiaManager.bindCouponViews receives both buttons plus the listener stored
 * by setOnClickCouponListener.
 */
package app.coupon.ui.list;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.torlanix.module.coupon.ui.product.CouponProductActivity;

import app.core.ResourceIds2;
import app.coupon.ColorRes2;
import app.coupon.LayoutRes;
import app.coupon.StringRes2;
import app.coupon.ViewIds;
import app.coupon.exchange.MisaRiaManager;
import app.coupon.model.CouponData;
import cytero.CyteRoUtils;
import app.navigation2.Navigator;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.timer.TickListener;
import app.timer.TickRegistry;
import app.view.utils.format.DateUtils;

import java.lang.ref.WeakReference;
import java.util.Date;

public class CollectedCouponCard extends CardView implements CouponItemView, TickListener {

    public TextView nameView;
    public TextView goToDetailButton;
    public TextView goToCouponProductButton;
    public ImageView iconView;
    public TextView titleView;
    public TextView priceView;
    public TextView ruleView;
    public TextView countdownTitleView;
    public TextView countdownView;
    public TextView endTimeView;
    public TextView useTagView;
    public TextView statusView;

    public CouponData coupon;
    public CouponClickListener clickListener;

    /**
     * Null until setCountdownManager is called; while it is null, bind never registers for ticks
     * and always takes the static end-date branch.
     */
    public TickRegistry countdownManager;
    /**
     * Built once in the constructor, so every register and unregister call for this card passes
     * the very same reference object.
     */
    public WeakReference<TickListener> countdownListenerRef;
    /**
     * Use-expiry instant in epoch milliseconds, copied from the coupon only on the countdown path
     * of bind; onTick measures the remaining time against it.
     */
    public long endTimeMillis;

    public CollectedCouponCard(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(LayoutRes.coupon_ticket_collected, this, true);

        // Height is fixed at 181dp, converted to pixels for the current display density, and the
        // width fills the parent.
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                UiHelper.dpToPx((float) 181, this.getResources().getDisplayMetrics()));
        setLayoutParams(params);
        this.setRadius(UiHelper.dpToPx((float) 5, this.getResources().getDisplayMetrics()));
        this.setCardElevation(UiHelper.dpToPx((float) 1, this.getResources().getDisplayMetrics()));
        this.setCardBackgroundColor(ContextCompat.getColor(context, ColorRes2.cms_color_white));

        this.nameView = this.findViewById(ViewIds.coupon_list_item_coupon_name);
        this.statusView = this.findViewById(ViewIds.coupon_list_item_countdown_taken_status);
        this.iconView = this.findViewById(ViewIds.coupon_list_item_icon_img);
        this.titleView = this.findViewById(ViewIds.coupon_list_item_title);
        this.priceView = this.findViewById(ViewIds.coupon_list_item_price);
        this.ruleView = this.findViewById(ViewIds.coupon_list_item_rule);
        this.endTimeView = this.findViewById(ViewIds.coupon_list_item_end_time);
        this.countdownTitleView = this.findViewById(ViewIds.coupon_list_item_countdown_title);
        this.countdownView = this.findViewById(ViewIds.coupon_list_item_countdown);
        this.useTagView = this.findViewById(ViewIds.tv_coupon_list_item_use_tag_text);
        this.goToCouponProductButton = this.findViewById(ViewIds.btn_coupon_list_item_go_to_coupon_product);
        this.goToDetailButton = this.findViewById(ViewIds.btn_coupon_list_item_go_to_detail);

        ThemeColorManager.getInstance().applyGeneralTag(this.useTagView);

        countdownListenerRef = new WeakReference<>(this);
    }

    @Override
    public void onTick(long intervalTime) {
        // intervalTime is compared with an epoch-millisecond end time, so it serves as the current
        // time; an end already passed clamps to zero instead of going negative. Example: 3,725,000
        // ms left gives 3725 s, hour 1, min 2, sec 5, shown as "01 : 02 : 05".
        long ms = endTimeMillis < intervalTime ? 0 : endTimeMillis - intervalTime;
        int hour = (int) ((ms / 1000) / 60 / 60);
        int min = (int) ((ms / 1000) / 60 % 60);
        int sec = (int) ((ms / 1000) % 60);

        String countdownText = String.format("%02d : %02d : %02d", hour, min, sec);
        countdownView.setText(countdownText);

        // Uses the same strict comparison as the clamp, so at exactly the end time the display
        // reads zero and the card stays registered until a later tick.
        if (endTimeMillis < intervalTime) {
            countdownManager.unregister(countdownListenerRef);
        }
    }

    /**
     * Opens the coupon product screen through Navigator, passing the coupon's start and expire
     * times and a fixed origin argument.
     */
    public void openDetail(CouponData coupon, View view) {
        Navigator.openCouponProduct(this.getContext(),
                coupon.startTimeMillis,
                coupon.expireTimeMillis,
                "arg_from_other");
    }

    @Override
    public void bind(CouponData coupon) {
        // Stored first because the tag lookup, the renderer and the card-wide click handler read
        // this field rather than the parameter.
        this.coupon = coupon;
        this.nameView.setText(coupon.title);
        this.useTagView.setText(MisaRiaManager.getCouponTag(this.getContext(), this.coupon));

        // Fully qualified because this class already implements the package's own CouponItemView;
        // this other type is given the four views and then bound to the coupon.
        coupon.ui.dialog.CouponItemView couponInfoRenderer = new coupon.ui.dialog.CouponItemView(this.getContext()
                , this.titleView
                , this.iconView
                , this.priceView
                , this.ruleView);
        couponInfoRenderer.bind(this.coupon);

        // Icon and text colour below both come from ThemeColorManager.getMoneyColor applied to the
        // regularRed resource, so they always match.
        StateListDrawable drawable = UiHelper.createTextIconDrawable(
                this.getContext(),
                ResourceIds2.icon_common_select, ThemeColorManager.getInstance().getMoneyColor(this.getResources().getColor(ColorRes2.cms_color_regularRed))
        );

        this.statusView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        this.statusView.setTextColor(ThemeColorManager.getInstance().getMoneyColor(this.getResources().getColor(ColorRes2.cms_color_regularRed)));

        // Inside CouponProductActivity the status is always shown; elsewhere it is hidden for
        // limited-time coupons and shown for all others.
        if (this.getContext() instanceof CouponProductActivity) {
            this.statusView.setVisibility(VISIBLE);
        } else if (this.coupon.isLimitedTime()) {
            this.statusView.setVisibility(GONE);
        } else {
            this.statusView.setVisibility(VISIBLE);
        }

        // The text depends on the limited-time flag alone, so a hidden status still gets its text
        // and shows it if made visible later.
        if (this.coupon.isLimitedTime()) {
            this.statusView.setText(StringRes2.my_coupon_already_exchange);
        } else {
            this.statusView.setText(StringRes2.my_coupon_already_pick);
        }

        // bind can run again on the same card; dropping the old registration first means a coupon
        // that now takes the end-date branch stops getting ticks that would overwrite the
        // countdown view.
        if (null != this.countdownManager) {
            this.countdownManager.unregister(countdownListenerRef);
        }

        // The countdown is used only when DateUtils.isWithinDays reports the use expiry within one
        // day and a registry is present; otherwise the date is shown.
        boolean isValidEndTime =
                DateUtils.isWithinDays(coupon.useExpireDate.getTimeLong(), 1);
        if (isValidEndTime && null != this.countdownManager) {
            endTimeMillis = coupon.useExpireDate.getTimeLong();

            // The text below is computed from System.currentTimeMillis right after registering, so
            // the card shows the remaining time before the first tick arrives.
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
            // The date formatted by CyteRoUtils is inserted into the use-end-time template string.
            String endTimeString = CyteRoUtils
                    .formatDate(this.getContext(), new Date(coupon.useExpireDate.getTimeLong()));
            String useEndTimeText =
                    this.getContext().getString(
                            StringRes2.coupon_list_item_use_end_time,
                            endTimeString);

            this.endTimeView.setText(useEndTimeText);
            countdownTitleView.setVisibility(GONE);
            countdownView.setVisibility(GONE);
            endTimeView.setVisibility(VISIBLE);
        }

        // Captures the bind parameter, so each rebind replaces the handler with one for the new
        // coupon.
        goToCouponProductButton.setOnClickListener(view -> openDetail(coupon, view));

        // The two navigation buttons swap on the host: the detail button inside
        // CouponProductActivity, the product button everywhere else.
        if (this.getContext() instanceof CouponProductActivity) {
            this.goToDetailButton.setVisibility(VISIBLE);
            this.goToCouponProductButton.setVisibility(GONE);
        } else {
            this.goToDetailButton.setVisibility(GONE);
            this.goToCouponProductButton.setVisibility(VISIBLE);
        }

        // clickListener is whatever setOnClickCouponListener stored before this bind ran; setting
        // a listener afterwards does not reach these buttons until the next bind.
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
     * The card-wide handler reads the coupon field at tap time, so it follows the latest bind; a
     * tap before any bind passes null to the listener.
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
