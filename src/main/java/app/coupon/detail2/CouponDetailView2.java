/*
 * Shows the detail page of one coupon as a RelativeLayout whose inflated layout holds a scrolling
 * list of rows, an empty view, a progress view, an error view and a bottom button bar. bindCoupon
 * stores the coupon in the shared `coupon` field, which almost every other method reads, so it
 * must run before them. It then picks a ViewClickHandler into `pageDelegate`, clears
 * `contentLayout` and lets that delegate rebuild the rows. The add* methods each append rows to
 * `contentLayout`, so the order they are called in sets the row order. The button and dialog
 * handlers pass user actions to the presenter (load, exchange, refund, collect) or to Navigator.
 */
package app.coupon.detail2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.torlanix.data.model.newo2o.LocationListDataList;

import app.util.StringUtils;
import app.shop.CommonStrings;
import app.analytics2.AnalyticsEvents;
import app.ui.TitleHost;
import app.ui.custom.NumberBulletSpan;
import app.ui.helper.PriceFormatter;
import app.navigation2.Navigator;
import app.price.PriceDisplay;
import app.price.PriceFormatHelper;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.timer.TickRegistry;
import cytero.CyteRoUtils;
import app.ui.dialog.CoroutineUtils;
import app.resources.string.StringIds;
import app.shop.module.coupon.ColorRes2;
import app.coupon.DrawableRes2;
import app.shop.module.coupon.LayoutRes;
import app.shop.module.coupon.StringRes2;
import app.coupon.ViewIds;
import app.coupon.exchange.MisaRiaManager;
import app.coupon.exchange.ResultCallback;
import app.coupon.model.CouponData;
import coupon.ui.dialog.DismissClickListener;
import coupon.ui.dialog.OnUseOnlineListener;
import coupon.ui.dialog.UseOnlineClickListener;
import app.coupon.ui.list.CouponCardView;
import app.coupon.ui.list.CouponExchangeView;
import app.coupon.ui.list.ExchangeCouponCardView;
import app.o2o.storedetail.StoreDetailFragment;
import app.cms.action.ContentRoute;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Coupon detail screen built in code around one CouponData; collaborators are injected through
 * setters after construction, not through the constructor.
 */
@SuppressLint("StringFormatInvalid")
public class CouponDetailView2 extends RelativeLayout implements CouponDetailView {

    /**
     * Host activity, set only through setActivity; it is finished by the detail-message dialog and
     * used to attach web view requests, so it stays null until the host supplies it.
     */
    @Nullable
    public FragmentActivity activity;
    public View contentView;
    public LinearLayout contentLayout;
    public View emptyView;
    public View progressView;
    public View errorView;
    public Button actionButton;
    public View buttonLayout;
    public Button rightButton;
    public Button leftButton;
    public TextView onlineGiftEmptyWording;
    public TextView exchangePointWording;
    public ResultCallback couponAnalytics;
    /**
     * Null until the first bindCoupon; that first non-null assignment is what triggers the one
     * detail-view analytics report.
     */
    public CouponData coupon;
    public CouponDetailPresenter presenter;
    /**
     * Formats every date range on the page as year/month/day and 24-hour hour:minute, using the
     * default locale and time zone.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    public boolean directGift = false;
    /**
     * When true, addTakePeriod uses the plain take-period title whatever the coupon type;
     * refreshDetail clears it before re-adding the period rows.
     */
    public boolean takePeriodFlag = false;

    @Nullable
    public TitleHost actionBarController;

    /**
     * The layout is inflated with this view as parent, so the findViewById calls below resolve ids
     * inside it; each cast assumes the layout declares that widget type.
     */
    public CouponDetailView2(@NonNull Context context) {
        super(context);
        RelativeLayout.inflate(getContext(), LayoutRes.coupon_detail_layout, this);

        setBackgroundColor(ContextCompat.getColor(getContext(), ColorRes2.bg_coupon_detail));
        contentView = findViewById(ViewIds.content);
        contentLayout = (LinearLayout) findViewById(ViewIds.content_inner);
        emptyView = findViewById(ViewIds.empty_view);
        progressView = findViewById(ViewIds.progress);
        errorView = findViewById(ViewIds.coupon_detail_error);
        actionButton = (Button) findViewById(ViewIds.coupon_common_action_button);
        ThemeColorManager.getInstance().applyPrimaryButton(actionButton);
        buttonLayout = findViewById(ViewIds.gift_coupon_detail_button_layout);
        rightButton = (Button) findViewById(ViewIds.gift_coupon_detail_right_button);
        leftButton = (Button) findViewById(ViewIds.gift_coupon_detail_left_button);
        onlineGiftEmptyWording = (TextView) findViewById(ViewIds.online_gift_empty_wording);
        exchangePointWording = (TextView) findViewById(ViewIds.exchange_point_wording);

        // Retry button: the presenter is read when the tap happens, so setPresenter must have been
        // called before the user can tap it.
        actionButton.setOnClickListener(v -> presenter.loadDetail());
    }

    /**
     * Strategy that fills the rows in bindCoupon; it is null until setFrom runs or a price-type
     * coupon is bound.
     */
    @VisibleForTesting
    public ViewClickHandler pageDelegate;
    /**
     * bindCoupon compares against this exact instance by identity, so only
     * setFrom("arg_from_gift_coupon_link") makes bindCoupon re-pick the delegate. The new
     * NotDownloadedStateAction from setFrom's fallback branch is a different object and is kept as
     * is.
     */
    public final ViewClickHandler defaultPage = new NotDownloadedStateAction(this);

    @Override
    public void setPresenter(CouponDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public void hideProgress() {
        progressView.setVisibility(GONE);
    }

    public void hideButtons() {
        buttonLayout.setVisibility(GONE);
    }

    /**
     * Writes the direct-gift flag onto the bound coupon and appends a usable-place row. The row
     * uses the gift-coupon title for percent-type coupons and the plain title otherwise, with the
     * tag text that MisaRiaManager derives from the coupon.
     */
    public void setDirectGift(boolean isDirectGift) {
        if (isDirectGift) {
            coupon.directGift = true;
        } else {
            coupon.directGift = false;
        }
        addDetailItem(coupon.isDiscountPercentType() ? getContext().getString(StringRes2.detail_item_title_usable_place_for_gift_coupon) : getContext().getString(StringRes2.detail_item_title_usable_place), MisaRiaManager.getCouponTag(getContext(), coupon));
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setCouponAnalytics(ResultCallback couponAnalytics) {
        this.couponAnalytics = couponAnalytics;
    }

    public void setActionBarController(TitleHost actionBarController) {
        this.actionBarController = actionBarController;
    }

    /**
     * Only the first bind reports the page view; later binds just replace the coupon. Delegate
     * choice runs in a fixed order: the gift-link default is replaced first, then a price-type
     * coupon overrides any delegate. After that the rows are rebuilt and the title is set. If the
     * coupon is none of the three types, the title stays unchanged.
     */
    public void bindCoupon(CouponData coupon) {
        if (this.coupon == null) {
            this.coupon = coupon;
            reportDetailView();
        } else {
            this.coupon = coupon;
        }

        directGift = coupon.directGift;
        // Example: a gift-link entry with a limited-time coupon gets PointExchangeStateAction; any
        // other coupon from that entry gets the direct-gift list handler.
        if (pageDelegate == defaultPage) {
            setFrom(this.coupon.isLimitedTime() ? "arg_from_point_exchange_gift_coupon" : "arg_from_direct_gift_coupon_list");
        }
        if (coupon.isPriceType()) {
            pageDelegate = new ShippingCouponClickListener(this);
        }
        // Clearing first keeps a rebind from stacking a second copy of every row under the old
        // ones.
        contentLayout.removeAllViews();
        pageDelegate.onViewClick(contentView);

        if (this.coupon != null && actionBarController != null) {
            if (this.coupon.isDiscountType()) {
                actionBarController.setTitleRes(StringRes2.title_coupon_detail);
            } else if (this.coupon.isDiscountPercentType()) {
                actionBarController.setTitleRes(StringRes2.gift_coupon_detail_page_title);
            } else if (this.coupon.isPriceType()) {
                actionBarController.setTitleRes(StringRes2.coupon_detail_page_shipping_coupon_title);
            }
        }
    }

    /**
     * Re-appends the take-period and use-period rows after whatever rows exist; it does not clear
     * `contentLayout`, and it forces the plain take-period title.
     */
    public void refreshDetail() {
        takePeriodFlag = false;
        addTakePeriod();
        addUsePeriod();
    }

    /**
     * Only shows an OK dialog with no navigation. The text is linkWording unless that is null or
     * empty, in which case defaultWording is used.
     */
    public void openLink(String defaultWording, String linkWording) {
        String message = (linkWording == null || linkWording.isEmpty()) ? defaultWording : linkWording;
        UiHelper.showMessageWithOkDialog(getContext(), message, null);
    }

    /**
     * Maps the entry-point key to a row-building strategy. The string literal is the receiver of
     * equals, so a null key is accepted and falls through to a new NotDownloadedStateAction. Only
     * the gift-link key reuses `defaultPage`.
     */
    public void setFrom(String from) {
        if ("arg_from_point_exchange".equals(from)) {
            pageDelegate = new PointExchangeNoticeStateAction(this);
        } else if ("arg_from_point_exchange_gift_coupon".equals(from)) {
            pageDelegate = new PointExchangeStateAction(this);
        } else if ("arg_from_my_gift_coupon".equals(from)) {
            pageDelegate = new MyGiftCouponStateAction(this);
        } else if ("arg_from_shopping_cart_gift_coupon_point_exchange".equals(from)) {
            pageDelegate = new CouponStateAction(this);
        } else if ("arg_from_shopping_cart_gift_coupon".equals(from)) {
            pageDelegate = new DirectGiftClickListener(this, false);
        } else if ("arg_from_direct_gift_coupon_list".equals(from)) {
            pageDelegate = new DirectGiftClickListener(this, true);
        } else if ("arg_from_gift_coupon_link".equals(from)) {
            pageDelegate = defaultPage;
        } else {
            pageDelegate = new NotDownloadedStateAction(this);
        }
    }

    /**
     * Each call builds a fresh card with its own TickRegistry, so the card's countdown is not
     * shared with any other view.
     */
    public View getMyGiftCouponView() {
        app.coupon.ticket.CouponCardView giftCouponView = new app.coupon.ticket.CouponCardView(getContext());
        giftCouponView.setCountdownManager(new TickRegistry());
        giftCouponView.bind(coupon);
        giftCouponView.hideExchangeButton();
        giftCouponView.bindGiftImageClick();
        return giftCouponView;
    }

    /**
     * INVISIBLE, not GONE, hides the exchange button while keeping its space, so the card layout
     * stays aligned with the list cards. A gift that isInvalidGift reports gets the grey tag
     * background and text.
     */
    public View getDirectGiftCouponView() {
        CouponExchangeView giftCouponView = new CouponExchangeView(getContext());
        giftCouponView.setCountdownManager(new TickRegistry());
        giftCouponView.bindCoupon(coupon, false, coupon.directGift);
        giftCouponView.getExchangeButton().setVisibility(INVISIBLE);
        giftCouponView.bindGiftImageClick();

        if (isInvalidGift(coupon)) {
            giftCouponView.getTagText().setBackgroundResource(DrawableRes2.bg_coupon_offline_tag_invalid);
            giftCouponView.getTagText().setTextColor(ContextCompat.getColor(giftCouponView.getContext(), ColorRes2.cms_color_black_40));
        }
        return giftCouponView;
    }


    /**
     * Direct gifts are judged only by their use window and USED status. Other gifts are also
     * invalid when none remain, when the take period has ended, or when a logged-in user fails the
     * tier rule. Example: remainingCount 0 marks a non-direct gift invalid even while its dates
     * are current. Each comparison reads the clock separately.
     */
    private boolean isInvalidGift(CouponData couponData) {
        boolean result;
        if (couponData.directGift) {
            result = couponData.useExpireDate.getTimeLong() < System.currentTimeMillis() ||
                    couponData.status == CouponData.CouponStatus.USED ||
                    couponData.useStartDate.getTimeLong() > System.currentTimeMillis();
        } else {
            result = couponData.useExpireDate.getTimeLong() < System.currentTimeMillis() ||
                    couponData.remainingCount <= 0 ||
                    couponData.expireDate.getTimeLong() < System.currentTimeMillis() ||
                    (StringUtils.isLoggedIn() && couponData.hasMemberTierLevel && !couponData.isMatchMemberTierCondition);
        }
        return result;
    }


    /**
     * Same build as the other card builders, but with the point-exchange card; its exchange button
     * is kept invisible because the page's own buttons handle exchange.
     */
    public View getGiftCouponViewForPointExchange() {
        CouponCardView giftCouponView = new ExchangeCouponCardView(getContext());
        giftCouponView.setCountdownManager(new TickRegistry());
        giftCouponView.bind(coupon);
        giftCouponView.getExchangeButton().setVisibility(INVISIBLE);
        giftCouponView.bindGiftImageClick();
        return giftCouponView;
    }

    /**
     * A title that is only whitespace counts as empty, so no row is added.
     */
    public void addName() {
        if (coupon.title != null && coupon.title.trim().length() != 0) {
            addDetailItem(getContext().getString(StringRes2.detail_item_title_name), coupon.title);
        }
    }

    public void addDescription() {
        if (coupon.description != null && coupon.description.trim().length() != 0) {
            addDetailItem(getContext().getString(StringRes2.detail_item_title_description), coupon.description);
        }
    }

    /**
     * Overwrites the coupon's direct-gift flag, then adds a features row only for online-only or
     * online-and-offline coupons. The row is clipped to four lines, and its check-detail action
     * opens the promotion free-gift page for `salePageId`.
     */
    public void addGiftFeatures(boolean isDirectGift) {
        if (isDirectGift) {
            coupon.directGift = true;
        } else {
            coupon.directGift = false;
        }

        if (MisaRiaManager.isOnlineOnly(getContext(), coupon) || MisaRiaManager.isOfflineAndOnline(getContext(), coupon)) {
            String title = getContext().getString(StringRes2.detail_item_title_gift_features);
            String content;

            // Empty entries are skipped and each kept one gets a newline. Example: ["A", "", "B"]
            // builds "A\nB\n", and the trim below turns it into "A\nB".
            List<String> couponCharateristicList = StringUtils.splitToList(coupon.giftFeatures);
            StringBuilder builder = new StringBuilder();
            for (int count = 0; count < couponCharateristicList.size(); count++) {
                if (!couponCharateristicList.get(count).isEmpty()) {
                    builder.append(couponCharateristicList.get(count));
                    builder.append("\n");
                }
            }
            // Any kept entry adds at least two characters, so this test only skips the empty
            // builder and always strips exactly the trailing newline.
            if (builder.length() > 1) {
                builder.delete(builder.length() - 1, builder.length());
            }
            content = builder.toString();

            DetailItemView contentView = new DetailItemView(getContext());
            contentView.titleView.setText(title);
            contentView.contentView.setText(content);
            contentView.setContentMaxLines(4);
            contentView.setCheckDetail(this::onCheckDetail);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            contentLayout.addView(contentView, layoutParams);
        }
    }

    /**
     * Picks one of four limitation wordings, depending on whether a minimum price exists and
     * whether the maximum discount is zero. A zero maximum selects the no-limit variants. The
     * price is formatted without a currency symbol.
     */
    public void addDiscountLimit() {
        String discountText = CyteRoUtils.getDiscountText(getContext(), coupon);

        if (coupon.hasMinPrice) {
            PriceDisplay priceDisplay = PriceFormatHelper.create(coupon.minPrice);
            priceDisplay.withoutSymbol = true;
            final String price = priceDisplay.toString();

            // compareTo ignores BigDecimal scale, so a limit of 0.00 counts as zero here, where
            // equals would not treat it as zero.
            if (coupon.getCyteRoMaxDiscountLimit().compareTo(BigDecimal.ZERO) == 0) {
                addDetailItem(getContext().getString(StringRes2.detail_item_title_limitation),
                        getContext().getString(StringRes2.detail_item_content_limitation_no_limit, price));
            } else {
                addDetailItem(getContext().getString(StringRes2.detail_item_title_limitation),
                        getContext().getString(StringRes2.detail_item_content_limitation, price, discountText));
            }
        } else {
            if (coupon.getCyteRoMaxDiscountLimit().compareTo(BigDecimal.ZERO) == 0) {
                addDetailItem(getContext().getString(StringRes2.detail_item_title_limitation),
                        getContext().getString(StringRes2.detail_item_content_limitation_zero_no_limit));
            } else {
                addDetailItem(getContext().getString(StringRes2.detail_item_title_limitation),
                        getContext().getString(StringRes2.detail_item_content_limitation_zero, discountText));
            }
        }
    }

    /**
     * Shares the limitation row title with addDiscountLimit but uses the minimum-price wording; a
     * coupon without a minimum price gets no row.
     */
    public void addMinPrice() {
        if (coupon.hasMinPrice) {
            PriceDisplay priceDisplay = PriceFormatHelper.create(coupon.minPrice);
            priceDisplay.withoutSymbol = true;
            String price = priceDisplay.toString();

            addDetailItem(getContext().getString(StringRes2.detail_item_title_limitation),
                    getContext().getString(StringRes2.coupon_using_min_price, price)
            );
        }
    }

    /**
     * "Absolute" coupons show their fixed use window. "Relative" coupons that are not yet held
     * show a wording counted in days, and once held they show concrete dates. Any other duration
     * type, or an absolute coupon missing a date, leaves the wording empty, and no row is added.
     */
    public final void addUsePeriod() {
        String title = coupon.isDiscountPercentType() ? getContext().getString(StringRes2.detail_item_title_use_period_for_gift_coupon) : getContext().getString(StringRes2.detail_item_title_use_period);
        String timeWording = "";
        if ("Absolute".equals(coupon.useDurationType)) {
            if (coupon.useStartDate != null && coupon.useExpireDate != null) {
                timeWording = dateFormat.format(new Date(coupon.useStartDate.getTimeLong())) + " - " + dateFormat.format(new Date(coupon.useExpireDate.getTimeLong()));
            }
        } else if ("Relative".equals(coupon.useDurationType)) {
            if (!coupon.status.equals(CouponData.CouponStatus.COLLECTED) && !coupon.status.equals(CouponData.CouponStatus.EXCHANGED) && !coupon.status.equals(CouponData.CouponStatus.BEFORE_USE_TIME) && !coupon.status.equals(CouponData.CouponStatus.AFTER_USE_TIME) && !coupon.status.equals(CouponData.CouponStatus.USED)) {
                // The day offset is shown one-based. Example: useAfterDay 0 gives 1 and the
                // "usable now" wording; useAfterDay 2 gives 3 and the "usable from day 3" wording,
                // each with useDuringDay as the length.
                int usePeriod = coupon.useAfterDay + 1;
                String todayOrTomorrow = usePeriod > 1 ? getContext().getString(StringRes2.coupon_detail_usingtime_not_now, String.valueOf(usePeriod), String.valueOf(coupon.useDuringDay)) : getContext().getString(StringRes2.coupon_detail_usingtime_now, String.valueOf(coupon.useDuringDay));
                timeWording = todayOrTomorrow;
            } else {
                timeWording = dateFormat.format(new Date(coupon.useStartDate.getTimeLong())) + " - " + dateFormat.format(new Date(coupon.useExpireDate.getTimeLong()));
            }
        }

        if (!timeWording.isEmpty()) {
            addDetailItem(title, timeWording);
        }
    }

    public void addUseRange() {
        addDetailItem(getContext().getString(StringRes2.detail_item_title_use_range), getContext().getString(StringRes2.detail_item_content_use_range));
    }

    /**
     * Shows the button bar and, when refunds are enabled, a two-colour tappable line that asks to
     * refund points. It then disables everything if use has not started. Otherwise it routes by
     * channel: a coupon with both flags follows exchangeChannel, and a single-channel coupon
     * follows MisaRiaManager's checks.
     */
    public void updatePointExchangeButtons() {
        buttonLayout.setVisibility(VISIBLE);
        onlineGiftEmptyWording.setVisibility(GONE);
        if (presenter.isRefundEnabled()) {
            SpannableStringBuilder stuy = new SpannableStringBuilder();
            String wording1 = getContext().getString(StringRes2.coupon_exchange_point_wording_1);
            SpannableString spannableString1 = new SpannableString(wording1);
            spannableString1.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(ColorRes2.cms_color_black_20)), 0, wording1.length(), 0);
            stuy.append(spannableString1);

            String wording2 = getContext().getString(StringRes2.coupon_exchange_point_wording_2);
            SpannableString spannableString2 = new SpannableString(wording2);
            spannableString2.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(ColorRes2.cms_color_regularBlue)), 0, wording2.length(), 0);
            stuy.append(spannableString2);
            exchangePointWording.setText(stuy, TextView.BufferType.SPANNABLE);
            exchangePointWording.setVisibility(VISIBLE);
            exchangePointWording.setOnClickListener(this::onPointExchangeClick);
        }
        String rightButtonWording;
        if (coupon.isDiscountPercentType()) {
            rightButtonWording = getContext().getString(StringRes2.coupon_button_store_pick_up_for_gift_coupon);
        } else {
            rightButtonWording = getContext().getString(StringRes2.coupon_button_store_pick_up);
        }
        // This runs before any channel choice and returns early, so a not-yet-started coupon never
        // gets an active button.
        if (coupon.useStartDate.getTimeLong() > new Date().getTime()) {
            leftButton.setVisibility(GONE);
            rightButton.setTextColor(getContext().getResources().getColor(ColorRes2.cms_color_white));
            rightButton.setBackgroundResource(DrawableRes2.coupon_invalid_btn_bg);
            rightButton.setText(getContext().getString(StringRes2.gift_collection_not_yet_started));
            rightButton.setEnabled(false);
            return;
        }
        //如果兩者都有
        if (coupon.online && coupon.offline) {
            // A null channel is handled like All and gets both buttons.
            if (coupon.exchangeChannel == null || coupon.exchangeChannel == MisaRiaManager.ExchangeChannel.All) {
                setBothOnlineOfflineBtnForGiftCoupon(rightButtonWording);
                return;
            }
            if (coupon.exchangeChannel == MisaRiaManager.ExchangeChannel.Online) {
                showOnlineButton();
                return;
            }
            if (coupon.exchangeChannel == MisaRiaManager.ExchangeChannel.Offline) {
                setOnlyOfflineBtnForGiftCoupon(rightButtonWording);
                return;
            }
        } else {
            // offline only
            if (MisaRiaManager.isOfflineOnly(getContext(), coupon)) {
                setOnlyOfflineBtnForGiftCoupon(rightButtonWording);
            } else if (MisaRiaManager.isOnlineOnly(getContext(), coupon)) {
                showOnlineButton();
            }
        }
    }

    /**
     * Reasons take priority in this order: expired, then used, then not started. Example: a coupon
     * that is both expired and used shows the expired reason. Only a coupon inside its use window
     * reaches the channel routing.
     */
    public void updatePickupButtons() {
        buttonLayout.setVisibility(VISIBLE);
        onlineGiftEmptyWording.setVisibility(GONE);
        String rightButtonWording = getContext().getString(StringRes2.coupon_button_store_pick_up_for_gift_coupon);
        if (coupon.useExpireDate.getTimeLong() < System.currentTimeMillis()) {
            setDisabledButton(leftButton, rightButton, StringRes2.coupon_detail_no_action_reason_after_time);
            return;
        } else if (coupon.status == CouponData.CouponStatus.USED) {
            setDisabledButton(leftButton, rightButton, StringRes2.detail_action_used);
            return;
        } else if (coupon.useStartDate.getTimeLong() > System.currentTimeMillis()) {
            setDisabledButton(leftButton, rightButton, StringRes2.gift_coupon_not_yet_started);
        } else {
            //如果兩者都有
            if (coupon.online && coupon.offline) {
                // With both flags set, an explicit Offline or Online channel narrows the buttons
                // to that one; a null channel or All shows both.
                if (coupon.exchangeChannel != null && coupon.exchangeChannel != MisaRiaManager.ExchangeChannel.All) {
                    if (coupon.exchangeChannel == MisaRiaManager.ExchangeChannel.Offline) {
                        setOnlyOfflineBtnForGiftCoupon(rightButtonWording);
                        return;
                    } else if (coupon.exchangeChannel == MisaRiaManager.ExchangeChannel.Online) {
                        showOnlineButton();
                        return;
                    }
                } else {
                    setBothOnlineOfflineBtnForGiftCoupon(rightButtonWording);
                    return;
                }
            } else {
                // offline only
                if (MisaRiaManager.isOfflineOnly(getContext(), coupon)) {
                    setOnlyOfflineBtnForGiftCoupon(rightButtonWording);
                } else if (MisaRiaManager.isOnlineOnly(getContext(), coupon)) {
                    showOnlineButton();
                }
            }
        }
    }

    /**
     * Adds a store card when the caller asks for it and the coupon has a location. A deleted or
     * hidden store gets the "cannot exchange" group and a do-nothing click listener in place of
     * the store-detail listener.
     */
    public void addStoreInfo(boolean show) {
        if (!show || coupon.locationList == null) {
            return;
        }

        ExchangeStoreView exchangeStoreView = new ExchangeStoreView(getContext());
        if (coupon.locationList.isDelete() || coupon.locationList.isInvisible()) {
            exchangeStoreView.getNoExchangeGroup().setVisibility(VISIBLE);
            exchangeStoreView.getCanExchangeGroup().setVisibility(GONE);
            exchangeStoreView.getTel().setVisibility(GONE);
            //不能點,取消click
            exchangeStoreView.setOnClickListener(v -> {
            });
        } else {
            exchangeStoreView.getNoExchangeGroup().setVisibility(GONE);
            exchangeStoreView.getCanExchangeGroup().setVisibility(VISIBLE);
            exchangeStoreView.getTel().setVisibility(VISIBLE);
            //能點進去,設定onclick
            exchangeStoreView.setOnClickListener(CouponDetailView2.this::onStoreClick);
        }
        // The formatted number is both the label and the source of the dial URI used by
        // onTelClick.
        if (!"".equals(formatStoreTel(coupon.locationList))) {
            exchangeStoreView.getTel().setText(formatStoreTel(coupon.locationList));
            exchangeStoreView.getTel().setOnClickListener(CouponDetailView2.this::onTelClick);
            exchangeStoreView.getTel().setVisibility(View.VISIBLE);
        } else {
            exchangeStoreView.getTel().setVisibility(View.GONE);
        }
        exchangeStoreView.getAddress().setText(coupon.locationList.getAddress());
        exchangeStoreView.getStoreName().setText(coupon.locationList.getName());
        exchangeStoreView.getTitle().setText(getContext().getString(StringRes2.detail_store_info_store_title));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 8dp bottom margin separates the store card from the row below it.
        layoutParams.bottomMargin = UiHelper.dpToPx(8.0F, getResources().getDisplayMetrics());
        contentLayout.addView(exchangeStoreView, layoutParams);
    }

    /**
     * Builds "(prefix)number" from the store's phone parts. Example: prefix "02" and number "1234"
     * give "(02)1234"; a prefix alone gives "(02)"; a null store or empty parts give "".
     */
    public final String formatStoreTel(LocationListDataList o2oStore) {
        StringBuffer tel = new StringBuffer();
        if (o2oStore != null) {
            if (!StringUtils.isNullOrEmpty(o2oStore.getTelPrepend())) {
                tel.append("(" + o2oStore.getTelPrepend() + ")");
            }
            if (!StringUtils.isNullOrEmpty(o2oStore.getTel())) {
                tel.append(o2oStore.getTel());
            }
        }
        return tel.length() > 0 ? tel.toString() : "";
    }

    /**
     * Opens store detail through a content route and passes the bound coupon's location as the
     * "o2oStore" parcelable extra.
     */
    public void onStoreClick(View v) {
        Context context = getContext();
        LocationListDataList o2oStore = coupon.locationList;
        Bundle bundle = new Bundle();
        bundle.putParcelable("o2oStore", o2oStore);
        ContentRoute route = ContentRoute.create(StoreDetailFragment.class);
        route.extras = bundle;
        route.onAttach(context);
    }

    /**
     * The cast expects the tapped view to be the store card's phone AppCompatTextView. "tel:" is
     * prefixed unless the text already contains it, so "(02)1234" becomes "tel:(02)1234".
     * resolveActivity is checked first so that a device without a dialer gets a toast instead of a
     * failed startActivity.
     */
    public void onTelClick(View v) {
        TextView tel = (AppCompatTextView) v;
        Context context = getContext();
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(tel.getText().toString().contains("tel:") ? Uri.parse(tel.getText().toString()) : Uri.parse("tel:" + tel.getText()));
        if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            context.startActivity(intent);
        } else {
            String message = context.getString(StringIds.no_dialing_function_message);
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    public void onCheckDetail(View v) {
        Navigator.openPromotionFreeGiftDetail(getContext(), coupon.salePageId);
    }

    /**
     * The context is cast to Activity to get its inflater, so this view must sit in an Activity.
     * OK passes the shopping-cart radio button to UseOnlineClickListener, which reports a boolean
     * to onExchangeConfirm. The dialog is not cancelable, so only the two buttons close it.
     */
    public final void showExchangeWayDialog(@NonNull CouponData couponData) {
        Context context = getContext();
        OnUseOnlineListener onOkClickListener = wantOnline -> onExchangeConfirm(couponData, wantOnline);
        View view = ((Activity) context).getLayoutInflater().inflate(LayoutRes.coupon_gift_exchange_way_dialog, null);
        RadioButton shoppingCartButton = (RadioButton) view.findViewById(ViewIds.radio_button_shoppingcart);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        builder.setPositiveButton(CommonStrings.ok, new UseOnlineClickListener(onOkClickListener, shoppingCartButton));
        builder.setNegativeButton(CommonStrings.cancel, DismissClickListener.INSTANCE);
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The cost is cut to an int, so a percentValue of 150.9 shows "150". Nothing is shown while
     * the presenter has no loyalty points, and confirming calls exchangeCoupon with the given
     * channel.
     */
    public final void showPointExchangeDialog(MisaRiaManager.ExchangeChannel exchangeChannel) {
        String coupon_point = String.valueOf((int) coupon.percentValue);
        if (presenter.getLoyaltyPoints() != null) {
            String totalPoint = PriceFormatter.formatDecimal(presenter.getLoyaltyPoints());
            String message2 = getContext().getString(StringRes2.coupon_point_exchange_list_point_to_exchange, totalPoint, coupon_point);
            UiHelper.showMessageWithButtons(getContext(), message2, true, getContext().getString(StringRes2.coupon_point_exchange_list_ok), ((dialog, which) -> presenter.exchangeCoupon(coupon, exchangeChannel)), getContext().getString(StringRes2.coupon_point_exchange_list_cancel), null);
        }
    }

    /**
     * Online-only layout: the left button is hidden and the primary-styled right button opens the
     * shopping cart.
     */
    public final void showOnlineButton() {
        leftButton.setVisibility(GONE);
        ThemeColorManager.getInstance().applyPrimaryButton(rightButton);
        rightButton.setText(getContext().getString(StringRes2.coupon_button_store_checkout_to_receive_for_gift_coupon));
        rightButton.setOnClickListener(
                v -> Navigator.openShoppingCart(getContext())
        );
    }

    /**
     * The parameters shadow the button fields and are the ones changed. The left one is hidden,
     * and the right one gets the reason text, white text and the invalid background, and is
     * disabled.
     */
    public final void setDisabledButton(Button leftButton, Button rightButton, int textRes) {
        leftButton.setVisibility(GONE);
        rightButton.setText(getContext().getString(textRes));
        rightButton.setTextColor(getContext().getResources().getColor(ColorRes2.cms_color_white, getContext().getTheme()));
        rightButton.setBackgroundResource(DrawableRes2.coupon_invalid_btn_bg);
        rightButton.setEnabled(false);
    }

    public void onPointExchangeClick(View v) {
        UiHelper.showAlertDialogWithOptions(getContext(), null,
                getContext().getString(StringRes2.coupon_exchange_points_wording),
                getContext().getString(StringRes2.dialog_btn_yes),
                (((dialog, which) -> presenter.refundCoupon(coupon))),
                getContext().getString(StringRes2.dialog_btn_no), ((dialog, which) -> dialog.dismiss()),
                false, null);
    }

    /**
     * Both-channel layout: the pick-up wording goes on the secondary-styled left button, which
     * starts the offline-use dialog, and the right button opens the cart.
     */
    private void setBothOnlineOfflineBtnForGiftCoupon(String rightWording) {
        leftButton.setVisibility(VISIBLE);
        ThemeColorManager.getInstance().applySecondaryButton(leftButton);
        leftButton.setText(rightWording);
        leftButton.setOnClickListener(
                v -> onUseClick()
        );

        ThemeColorManager.getInstance().applyPrimaryButton(rightButton);
        rightButton.setText(getContext().getString(StringRes2.coupon_button_store_checkout_to_receive_for_gift_coupon));
        rightButton.setOnClickListener(v -> Navigator.openShoppingCart(getContext()));

    }

    /**
     * Offline-only layout: a single primary right button with the pick-up wording starts the
     * offline-use dialog.
     */
    private void setOnlyOfflineBtnForGiftCoupon(String rightWording) {
        leftButton.setVisibility(GONE);
        ThemeColorManager.getInstance().applyPrimaryButton(rightButton);
        rightButton.setText(rightWording);
        rightButton.setOnClickListener(
                v -> {
                    onUseClick();
                }
        );
    }

    /**
     * Shows the confirm dialog with the coupon's offline location text; onUseOfflineClick is what
     * runs when it is confirmed.
     */
    public final void onUseClick() {
        UiHelper.showCouponOfflineDialog(getContext(),
                getContext().getString(StringRes2.coupon_offline_dialog_confirm_use_msg),
                MisaRiaManager.getOfflineLocationText(getContext(), coupon, false),
                this::onUseOfflineClick);
    }


    /**
     * Joins the tier card names with ", " and puts one space after the last. Example: ["Gold",
     * "Silver"] gives "Gold, Silver ". A null tier list gives empty text, but the row is still
     * added whenever hasMemberTierLevel is set.
     */
    public void addMemberTier() {
        if (coupon.hasMemberTierLevel) {
            StringBuilder memberTier = new StringBuilder();
            if (coupon.tierLevels != null) {
                for (int i = 0; i < coupon.tierLevels.size(); i++) {
                    memberTier.append(coupon.tierLevels.get(i).getCrmCardName());
                    if (i == coupon.tierLevels.size() - 1) {
                        memberTier.append(" ");
                    } else {
                        memberTier.append(", ");
                    }
                }
            } else {
                memberTier.append("");
            }
            addDetailItem(getContext().getString(StringRes2.gift_member_tier_level_title), getContext().getString(StringRes2.gift_member_tier_level_content, memberTier));
        }
    }

    /**
     * Title precedence: the flag, then percent type (gift exchange time), then limited time
     * (exchange time), then the plain take period. No row is added unless both take dates exist.
     */
    public final void addTakePeriod() {
        if (coupon.startDate != null && coupon.expireDate != null) {
            final String appendPeriodType = takePeriodFlag ? getContext().getString(StringRes2.detail_item_title_take_period) :
                    coupon.isDiscountPercentType() ? getContext().getString(StringRes2.detail_item_title_exchange_time_for_gift_coupon) :
                            coupon.isLimitedTime() ? getContext().getString(StringRes2.detail_item_title_exchange_time) : getContext().getString(StringRes2.detail_item_title_take_period);
            addDetailItem(appendPeriodType,
                    dateFormat.format(new Date(coupon.startDate.getTimeLong()))
                            + " - "
                            + dateFormat.format(new Date(coupon.expireDate.getTimeLong())));
        }
    }

    /**
     * The notice resource holds HTML markup, which Html.fromHtml turns into styled text for the
     * row.
     */
    public void addNotice() {
        Spanned noticeSpan;
        noticeSpan = Html.fromHtml(getContext().getString(StringRes2.detail_notice_pointexchagne_gift_coupon));
        addDetailItem(getContext().getString(StringRes2.detail_item_title_notice), noticeSpan);
    }

    /**
     * Logged-in users see the cost with grouping and no decimals. DecimalFormat rounds half-even,
     * so 12345 shows "12,345" and 1234.6 shows "1,235". Logged-out users see a login prompt in the
     * same row.
     */
    public void addExchangePoint() {
        if (StringUtils.isLoggedIn()) {
            DecimalFormat decimalFormat = new DecimalFormat("#,##0");
            String coupon_point = decimalFormat.format(coupon.percentValue);
            addDetailItem(getContext().getString(StringRes2.detail_item_title_exchange_point), getContext().getString(StringRes2.detail_item_title_points, coupon_point));
        } else {
            addDetailItem(getContext().getString(StringRes2.detail_item_title_exchange_point), getContext().getString(StringRes2.login_to_view_points));
        }
    }

    /**
     * The branch store row applies only to coupons usable offline, and only when a branch name is
     * present.
     */
    public void addBranchStore() {
        if (MisaRiaManager.isOfflineOnly(getContext(), coupon) || MisaRiaManager.isOfflineAndOnline(getContext(), coupon)) {
            if (!StringUtils.isNullOrEmpty(coupon.branchStoreName)) {
                addDetailItem(getContext().getString(StringRes2.coupon_branch_store), coupon.branchStoreName);
            }
        }
    }

    /**
     * Reloads through the presenter and reports the page view again, because bindCoupon reports
     * only on the first bind.
     */
    public void onUseClickAndRefresh() {
        presenter.loadDetail();
        reportDetailView();
    }

    /**
     * Discount-type coupons send the coupon-detail event with startTimeMillis as both text values.
     * Percent-type coupons send the gift event with the page title and startTimeMillis. Other
     * types, or no coupon, send nothing.
     */
    public final void reportDetailView() {
        if (coupon != null) {
            if (coupon.isDiscountType()) {
                AnalyticsEvents.trackScreenView(getContext().getString(StringRes2.fa_e_coupon_detail),
                        String.valueOf(coupon.startTimeMillis),
                        String.valueOf(coupon.startTimeMillis), false);
            } else if (coupon.isDiscountPercentType()) {
                AnalyticsEvents.trackScreenView(getContext().getString(StringRes2.fa_gift_e_coupon_detail),
                        getContext().getString(StringRes2.gift_coupon_detail_page_title),
                        String.valueOf(coupon.startTimeMillis),
                        false);
            } else {
                coupon.isPriceType();
            }
        }
    }

    /**
     * Only direct children are checked. Passing null, or a view that is not a direct child, hides
     * every child.
     */
    public void showOnlyChild(View whichChild) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == whichChild) {
                child.setVisibility(View.VISIBLE);
            } else {
                child.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inserted at index 0 so the header sits above all rows, with 15dp top, 9dp bottom and 12dp
     * side margins; a null view is ignored.
     */
    public void addHeaderView(View view) {
        if (view != null) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = UiHelper.dpToPx(15.0F, getResources().getDisplayMetrics());
            layoutParams.bottomMargin = UiHelper.dpToPx(9.0F, getResources().getDisplayMetrics());
            layoutParams.rightMargin = UiHelper.dpToPx(12.0F, getResources().getDisplayMetrics());
            layoutParams.leftMargin = UiHelper.dpToPx(12.0F, getResources().getDisplayMetrics());
            contentLayout.addView(view, 0, layoutParams);

        }
    }

    /**
     * Each call appends one full-width row at the end of `contentLayout`.
     */
    public final void addDetailItem(String title, CharSequence content) {

        DetailItemView detailItemView = new DetailItemView(getContext());
        detailItemView.titleView.setText(title);
        detailItemView.contentView.setText(content);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentLayout.addView(detailItemView, layoutParams);
    }

    /**
     * Builds one text with a numbered bullet per rule. Example: ["A", "B"] gives "A\n" with bullet
     * 1 and "B" with bullet 2, since no newline follows the last line. An empty list still adds
     * the row with empty content.
     */
    public void addUseRule() {
        List<String> textList = coupon.useRules;
        float gapSpaces = DetailItemView.textSize;
        float textSize = UiHelper.dpToPx(13.0F, getResources().getDisplayMetrics());

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // each rule line gets a numbered bullet
        int count = 0;
        for (String textLine : textList) {
            int lineStart = spannableStringBuilder.length();
            spannableStringBuilder.append(textLine);
            if (count < textList.size() - 1) {
                spannableStringBuilder.append("\n");
            }
            // The span covers the line and its newline, so each bullet number is drawn on the
            // first line of its own paragraph.
            spannableStringBuilder.setSpan(new NumberBulletSpan(textSize, count + 1), lineStart, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            count++;
        }
        addDetailItem(getContext().getString(StringRes2.detail_item_title_use_rule), spannableStringBuilder);
    }

    /**
     * Offline-only coupons with an exchange location go straight to a web view request, keyed by
     * startTimeMillis and carrying the coupon as Gson JSON. Coupons with both channels and an
     * exchange location ask how to exchange first. Every other case goes to the point-exchange
     * confirm for all channels.
     */
    public void onPrimaryClick(View view) {
        if (!coupon.online && coupon.offline && coupon.exchangeLocation) {
            String cartInfo = new Gson().toJson(coupon);
            CoroutineUtils.createWebViewRequest(String.valueOf(coupon.startTimeMillis), cartInfo).onAttach(activity);
        } else if (coupon.online && coupon.offline && coupon.exchangeLocation) {
            showExchangeWayDialog(coupon);
        } else {
            showPointExchangeDialog(MisaRiaManager.ExchangeChannel.All);
        }
    }


    /**
     * The presenter null check lets this run as a dialog callback before a presenter is attached.
     */
    public void onDialogConfirm(DialogInterface dialog, int whichButton) {
        if (presenter != null) {
            presenter.loadDetail();
        }
    }

    /** The server's message on the coupon (its detail can't be shown): its OK closes the page. */
    public void onDetailMessageClick(DialogInterface dialog, int whichButton) {
        if (activity != null) {
            activity.finish();
        }
    }

    /** The server's message on an exchange: its OK loads the detail again, as it now stands. */
    public void onExchangeMessageClick(DialogInterface dialog, int whichButton) {
        onDialogConfirm(dialog, whichButton);
    }

    /**
     * Cancelling the offline flow leaves the page for the home screen.
     */
    public void onCancelOffline(DialogInterface dialogInterface, int whichButton) {
        Navigator.openHomepage(getContext());
    }

    /**
     * Asks the presenter to collect the currently bound coupon.
     */
    public void onOfflineClick(View view) {
        presenter.collectCoupon(this.coupon);
    }

    /**
     * The login page opens only after the explanation dialog's OK, with a null and an empty string
     * as its arguments and an empty Bundle.
     */
    public void onLoginClick(View view) {
        UiHelper.showMessageWithOkDialog(getContext(), getContext().getString(StringRes2.coupon_take_login_dialog_message), (dialog, which) -> Navigator.openLoginPage(getContext(), null, "", new Bundle()));
    }

    public void onLoginRequest(View v) {
        Navigator.openLoginPage(getContext(), null, "", new Bundle());
    }

    /**
     * Starts offline use with the coupon's start and expire millis, a fixed route string and the
     * "gift" type.
     */
    public void onUseOfflineClick(View view) {
        Navigator.openCouponOfflineUse(getContext(), coupon.startTimeMillis, coupon.expireTimeMillis, "com.torlanix.module.coupon.ui.use.offline.use", "gift");
    }

    /**
     * Online goes to the point-exchange confirm limited to the Online channel. Any other choice
     * sends the same kind of web view request as onPrimaryClick, keyed by the passed coupon's
     * startTimeMillis.
     */
    public void onExchangeConfirm(CouponData couponData, boolean wantOnline) {
        if (wantOnline) {
            showPointExchangeDialog(MisaRiaManager.ExchangeChannel.Online);
        } else {
            String cartInfo = new Gson().toJson(coupon);
            CoroutineUtils.createWebViewRequest(String.valueOf(couponData.startTimeMillis), cartInfo).onAttach(activity);
        }
    }

    /**
     * Static with the DialogInterface.OnClickListener parameter shape, so a method reference to it
     * can serve as a plain dismiss button.
     */
    public static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
