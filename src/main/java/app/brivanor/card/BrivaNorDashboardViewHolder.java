/*
 * Binds a member dashboard card: the constructor looks up the child views once, labels the three
 * order-status rows and wires the order, notify, history and coupon entries, each of which
 * navigates and then logs an analytics event. bind casts its item to MemberOrderInfo and hands it
 * to updateDashboard, which fills four sections in order: trades sum, shipping counts, notify
 * badge and full-cost gift. The trades sum section builds lists of MemberConsumeInfo rows and
 * passes them to showTradesSum. showTradesSum renders the amount and, when the arrow is enabled,
 * installs a click listener that opens the consume record with those lists. Every listener and
 * string lookup uses the context captured at construction.
 */
package app.brivanor.card;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;

import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.brivanor.CrmMemberTier;
import com.torlanix.data.model.brivanor.FullCostGiftData;
import com.torlanix.data.model.brivanor.ShippingStatusData;
import com.torlanix.data.model.brivanor.TradesInfo;
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettingsData;
import com.torlanix.data.model.brivanor.VipMemberChannelList;
import com.torlanix.data.model.brivanor.VipMemberData;
import com.torlanix.brivanor.models.MemberConsumeInfo;

import app.core.TorlaNixApp;
import app.core.ColorRes2;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.settings.AppConfig;
import app.config.model.ModuleKind;
import app.ui.viewholder.BaseViewHolder;
import app.view.utils.format.DateFormatter;
import app.view.utils.format.DateUtils;
import app.navigation2.Navigator;
import app.price.PriceDisplay;
import app.price.PriceFormatHelper;
import app.theme.ThemeColorManager;
import app.brivanor.MemberType;
import app.brivanor.SalesChannel;
import e.a.h.a.model.MemberOrderInfo;
import notify.ui.NotifyTab;
import app.cms.action.ContentRoute;
import app.ui.dialog.CoroutineUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.TimeZone;

/**
 * The holder is bound again for each item, so any view whose visibility or listener
 * updateDashboard sets in one branch is reset in the others, except where a section is skipped
 * entirely.
 */
public class BrivaNorDashboardViewHolder extends BaseViewHolder {

    /**
     * Taken from the item view at construction; all click listeners and getString calls below go
     * through it.
     */
    public Context context;
    public ImageView tradesSumArrow;
    public TextView tradesSum;
    public TextView tradesSumTitle;
    public TextView tradesSumUpdateTime;
    
    public TextView waitForShippingCount;
    public TextView shippingCount;
    public TextView deliveredCount;
    public TextView partialShippingView;
    
    public TextView giftCost;
    public TextView giftDate;
    public View tradesSumLayout;
    public LinearLayout giftBackground;

    public TextView notifyBadge;
    
    @VisibleForTesting
    public TextView tradesSumLimitTime;
    
    public BrivaNorDashboardViewHolder(View brivanorDashboardView) {
        super(brivanorDashboardView);

        this.context = brivanorDashboardView.getContext();
        this.giftBackground = (LinearLayout) brivanorDashboardView.findViewById(ResourceIds.brivanor_dashboard_gift_bg);
        this.giftDate = (TextView) brivanorDashboardView.findViewById(ResourceIds.brivanor_dashboard_gift_date);
        this.giftCost = (TextView) brivanorDashboardView.findViewById(ResourceIds.brivanor_dashboard_gift_cost);
        this.tradesSumTitle = (TextView) brivanorDashboardView.findViewById(ResourceIds.brivanor_dashboard_trades_sum_title);
        this.tradesSum = (TextView) brivanorDashboardView.findViewById(ResourceIds.brivanor_dashboard_trades_sum);
        this.tradesSumUpdateTime = (TextView) brivanorDashboardView.findViewById(ResourceIds.brivanor_dashboard_trades_sum_updatetime);
        this.tradesSumLimitTime = (TextView) brivanorDashboardView.findViewById(ResourceIds.brivanor_dashboard_trades_sum_limittime);
        this.tradesSumArrow = (ImageView) brivanorDashboardView.findViewById(ResourceIds.brivanor_dashboard_trades_sum_arrow);
        // Each status row is an included layout sharing the item_text and item_count ids, so the
        // lookups are scoped to the row view rather than the root; the label is set once here,
        // while the count is set on every bind through setOrderCount.
        View waitForShippingView = brivanorDashboardView.findViewById(ResourceIds.brivanor_dashboard_order_status_wait_for_shipping);
        ((TextView) waitForShippingView.findViewById(ResourceIds.dashboard_order_status_item_text))
                .setText(ResourceIds2.brivanor_dashboard_order_wait_for_shipping);
        this.waitForShippingCount = (TextView) waitForShippingView.findViewById(ResourceIds.dashboard_order_status_item_count);
        View shippingView = brivanorDashboardView.findViewById(ResourceIds.brivanor_dashboard_order_status_shipping);
        ((TextView) shippingView.findViewById(ResourceIds.dashboard_order_status_item_text))
                .setText(ResourceIds2.brivanor_dashboard_order_shipping);
        this.shippingCount = (TextView) shippingView.findViewById(ResourceIds.dashboard_order_status_item_count);
        View deliveredView = brivanorDashboardView.findViewById(ResourceIds.brivanor_dashboard_order_status_delivery);
        ((TextView) deliveredView.findViewById(ResourceIds.dashboard_order_status_item_text))
                .setText(ResourceIds2.brivanor_dashboard_order_delivery);
        this.deliveredCount = (TextView) deliveredView.findViewById(ResourceIds.dashboard_order_status_item_count);
        this.partialShippingView = (TextView) brivanorDashboardView.findViewById(ResourceIds.brivanor_dashboard_order_status_partial_shipping);
        
        // The money colour is applied once at construction, not per bind, so a theme change only
        // shows on holders created afterwards.
        tradesSum.setTextColor(ThemeColorManager.getInstance().getMoneyColor(
                brivanorDashboardView.getResources().getColor(ColorRes2.cms_color_black)));
        Button orderButton = (Button) brivanorDashboardView.findViewById(ResourceIds.brivanor_dashboard_order_button);
        ThemeColorManager.getInstance().applyPrimaryButton(orderButton);
        orderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order button only opens the order dialog; unlike the three entries below, it
                // logs no analytics event.
                CoroutineUtils.openOrderDialog(context);
            }
        });
        
        // Builds a notify tab request for the MemberMessage tab, casts it to ContentRoute and
        // attaches it to the context to navigate, then logs a ui_action event with member as the
        // action and notify as the label.
        brivanorDashboardView.findViewById(ResourceIds.brivanor_dashboard_notify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ContentRoute) CoroutineUtils.createNotifyTabRequest(NotifyTab.MemberMessage)).onAttach(context);
                AnalyticsEvents.trackEventWithLabel(context.getString(ResourceIds2.ga_ui_action),
                        context.getString(ResourceIds2.ga_member),
                        context.getString(ResourceIds2.ga_member_notify));
            }
        });
        
        // Same pattern as the notify entry, but with the history shop request and the history
        // label.
        brivanorDashboardView.findViewById(ResourceIds.brivanor_dashboard_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ContentRoute) CoroutineUtils.createHistoryShopRequest()).onAttach(context);
                AnalyticsEvents.trackEventWithLabel(context.getString(ResourceIds2.ga_ui_action),
                        context.getString(ResourceIds2.ga_member),
                        context.getString(ResourceIds2.ga_member_history));
            }
        });
        
        // Opens through Navigator.openMyCoupon rather than a ContentRoute, then logs with the
        // cytero label.
        brivanorDashboardView.findViewById(ResourceIds.brivanor_dashboard_cytero).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openMyCoupon(context);
                AnalyticsEvents.trackEventWithLabel(context.getString(ResourceIds2.ga_ui_action),
                        context.getString(ResourceIds2.ga_member),
                        context.getString(ResourceIds2.ga_member_cytero));
            }
        });
        
        // The badge and the trades sum layout are toggled on every bind; the layout also receives
        // or loses its click listener in showTradesSum.
        this.notifyBadge = (TextView) brivanorDashboardView.findViewById(ResourceIds.brivanor_dashboard_notify_badge);
        this.tradesSumLayout = brivanorDashboardView.findViewById(ResourceIds.brivanor_dashboard_trades_sum_layout);
    }

    @Override
    public void bind(Object o, int position) {
        // The cast is unchecked, so an item of any other type throws ClassCastException here.
        updateDashboard((MemberOrderInfo)o);
    }
    
    
    /**
     * Makes one row per channel entry, with title = channel name, value = channel value and type =
     * LOCATION or OTHER, returning an empty list when the channel list is null or empty. The type
     * is lowercased with the default locale before comparison, so it matches only when LOCATION's
     * name is itself lowercase.
     */
    public final ArrayList<MemberConsumeInfo> buildConsumeInfoList(VipMemberData vipMemberData) {
        ArrayList<MemberConsumeInfo> memberInfoList = new ArrayList<>();
        ArrayList<VipMemberChannelList> channelList = vipMemberData.mVipMemberChannelList;
        if (channelList != null && channelList.size() > 0) {
            // The loop reads the field again rather than the local channelList; both refer to the
            // same list.
            for (int idx = 0; idx < vipMemberData.mVipMemberChannelList.size(); idx++) {
                MemberConsumeInfo info = new MemberConsumeInfo();
                info.title = vipMemberData.mVipMemberChannelList.get(idx).getChannelName();
                info.value = vipMemberData.mVipMemberChannelList.get(idx).getChannelValue();

                String type = vipMemberData.mVipMemberChannelList.get(idx).getChannelType();
                if (SalesChannel.LOCATION.getName().equals(type.toLowerCase())) {
                    info.type = SalesChannel.LOCATION.getName();
                } else {
                    info.type = SalesChannel.OTHER.getName();
                }

                memberInfoList.add(info);
            }
        }
        return memberInfoList;
    }

    public void updateDashboard(MemberOrderInfo memberOrderInfo) {
        TradesInfo tradesInfo = memberOrderInfo.tradesInfo;
        // The header update time comes from memberOrderInfo.tradesInfo, while the detail rows read
        // vipMemberData.getTradesInfo(), so tradesInfo must be non-null even when the trades sum
        // is hidden.
        String tradesSumTime = tradesInfo.getLastTradesDataUpdatedDateTime();

        // The arrow needs one of the two server features to be enabled and a status type matching
        // Vip or LocationVip, ignoring case. For example, with both features off it stays false
        // whatever the type; with a feature on and a null type it becomes false.
        boolean isShowArrow = AppConfig.INSTANCE.isServerFeatureEnabled(ModuleKind.LocationMember) ||
                AppConfig.INSTANCE.isServerFeatureEnabled(ModuleKind.MemberModule);
        if (isShowArrow) {
            String type = memberOrderInfo.vipMemberData.getVipMember().getStatusTypeDef();
            if (type != null
                    && (MemberType.Vip.getName().equalsIgnoreCase(type)
                    || MemberType.LocationVip.getName().equalsIgnoreCase(type))) {
                isShowArrow = true;
            } else {
                isShowArrow = false;
            }
        }
        VIPMemberDisplaySettingsData vipMemberDisplaySettingsData = memberOrderInfo.displaySettings;
        // Without display settings the whole trades sum block is hidden and no limit date or rows
        // are built.
        if (vipMemberDisplaySettingsData == null) {
            tradesSumLayout.setVisibility(View.GONE);
        } else {
            // Stays empty when there is no tier or no end date, so the limit-date text is then
            // formatted with an empty value.
            String limitTimeString = "";
            CrmMemberTier crmMemberTier = memberOrderInfo.crmMemberTier;
            if (crmMemberTier != null && crmMemberTier.TradesSumEndDateTime != null) {
                TorlanixDate limitTime = crmMemberTier.TradesSumEndDateTime;
                DateFormatter df = new DateFormatter(limitTime);
                limitTimeString = df.toString();
                
                // an end date of 9999/12/31 means the trades sum never expires
                if (limitTimeString.equals("9999/12/31")) {
                    limitTimeString = TorlaNixApp.getAppResources().getString(ResourceIds2.brivanor_forever);
                }
            }
            // The label lets the branch that shows neither sum hide the layout and break out
            // without building rows; execution then continues with the shipping section.
            tradesSumSection:
            if (memberOrderInfo.isVisible) {
                BigDecimal tradesSumPrice;
                String tradesSumTitle;
                // The tier sum wins when it is enabled and a tier exists; otherwise the total is
                // location plus mobile. For example, a location sum of 1200 and a mobile sum of
                // 300 give a header of 1500.
                if (vipMemberDisplaySettingsData.IsShowTierTradesSum && memberOrderInfo.crmMemberTier != null) {
                    CrmMemberTier crmTier = memberOrderInfo.crmMemberTier;
                    tradesSumPrice = crmTier.DailySummary.TradesSum;
                    tradesSumTitle = this.context.getString(ResourceIds2.brivanor_trades_sum_with_name, crmTier.MemberCardName);
                } else if (vipMemberDisplaySettingsData.IsShowTotalTradesSum) {
                    TradesInfo tradesInfoData = memberOrderInfo.vipMemberData.getTradesInfo();
                    tradesSumPrice = tradesInfoData.getLocationTradesSum().add(tradesInfoData.getMobileTradesSum());
                    tradesSumTitle = this.context.getString(ResourceIds2.brivanor_consumedetail_title_crm);
                } else {
                    tradesSumLayout.setVisibility(View.GONE);
                    break tradesSumSection;
                }
                // Row order is: optional tier row, total, online, a store row for Vip or
                // LocationVip only, then the footer.
                CrmMemberTier crmTier = memberOrderInfo.crmMemberTier;
                VipMemberData vipMemberData = memberOrderInfo.vipMemberData;
                ArrayList<MemberConsumeInfo> infoList = new ArrayList<>();
                // Mirrors the header condition, so the tier row appears exactly when the header
                // shows the tier sum; its subtitle carries the limit date.
                if (vipMemberDisplaySettingsData.IsShowTierTradesSum && crmTier != null) {
                    MemberConsumeInfo info = new MemberConsumeInfo();
                    info.title = this.context.getString(ResourceIds2.brivanor_trades_sum_with_colon_and_name, crmTier.MemberCardName);
                    PriceDisplay priceDisplay = PriceFormatHelper.create(crmTier.DailySummary.TradesSum);
                    priceDisplay.withoutSymbol = true;
                    info.value = priceDisplay.toString();
                    // The tier row is typed ONLINE, the same as the online row below.
                    info.type = SalesChannel.ONLINE.getName();
                    info.subTitle = this.context.getString(ResourceIds2.brivanor_limitdate, limitTimeString);
                    infoList.add(info);
                }

                MemberConsumeInfo totalInfo = new MemberConsumeInfo();
                totalInfo.title = this.context.getString(ResourceIds2.brivanor_consumedetail_title_crm);
                PriceDisplay priceDisplay = PriceFormatHelper.create(vipMemberData.getTradesInfo().getLocationTradesSum()
                        .add(vipMemberData.getTradesInfo().getMobileTradesSum()));
                priceDisplay.withoutSymbol = true;
                totalInfo.value = priceDisplay.toString();
                totalInfo.type = SalesChannel.TOTAL.getName();
                infoList.add(totalInfo);

                MemberConsumeInfo onlineInfo = new MemberConsumeInfo();
                onlineInfo.title = this.context.getString(ResourceIds2.brivanor_buydetail_total_consume_online);
                priceDisplay = PriceFormatHelper.create(vipMemberData.getTradesInfo().getMobileTradesSum());
                priceDisplay.withoutSymbol = true;
                onlineInfo.value = priceDisplay.toString();
                onlineInfo.type = SalesChannel.ONLINE.getName();
                infoList.add(onlineInfo);


                // A status type matching neither Vip nor LocationVip adds no location-sum row, so
                // the list then holds only total, online and footer (plus the optional tier row).
                if (MemberType.Vip.getName().equalsIgnoreCase(vipMemberData.getVipMember().getStatusTypeDef())) {
                    MemberConsumeInfo storeInfo = new MemberConsumeInfo();
                    storeInfo.title = this.context.getString(ResourceIds2.brivanor_buydetail_total_consume);
                    priceDisplay = PriceFormatHelper.create(vipMemberData.getTradesInfo().getLocationTradesSum());
                    priceDisplay.withoutSymbol = true;
                    storeInfo.value = priceDisplay.toString();
                    storeInfo.type = SalesChannel.STORE.getName();
                    infoList.add(storeInfo);
                } else if (MemberType.LocationVip.getName().equalsIgnoreCase(vipMemberData.getVipMember().getStatusTypeDef())) {
                    MemberConsumeInfo locationVipInfo = new MemberConsumeInfo();
                    locationVipInfo.title = this.context.getString(ResourceIds2.brivanor_consume_point_title);
                    priceDisplay = PriceFormatHelper.create(vipMemberData.getTradesInfo().getLocationTradesSum());
                    priceDisplay.withoutSymbol = true;
                    locationVipInfo.value = priceDisplay.toString();
                    locationVipInfo.type = SalesChannel.STORE.getName();
                    locationVipInfo.locationVip = true;
                    infoList.add(locationVipInfo);
                }

                // The footer has no value; its title is the last-update label concatenated
                // directly with the raw update-time string.
                String updateStr = this.context.getString(ResourceIds2.brivanor_buydetail_lastupdate)
                        + vipMemberData.getTradesInfo().getLastTradesDataUpdatedDateTime();
                MemberConsumeInfo lastInfo = new MemberConsumeInfo();
                lastInfo.title = updateStr;
                lastInfo.type = SalesChannel.FOOTER.getName();
                infoList.add(lastInfo);

                // In this branch the per-channel list is built only for LocationVip members;
                // everyone else gets an empty list, whereas the other branch always builds it.
                String memberType = memberOrderInfo.vipMemberData.getVipMember().getStatusTypeDef();
                ArrayList<MemberConsumeInfo> memberInfoList = MemberType.LocationVip.getName().equalsIgnoreCase(memberType) ?
                        buildConsumeInfoList(memberOrderInfo.vipMemberData) : new ArrayList<MemberConsumeInfo>();
                // The arrow additionally requires IsShowTotalTradesSum here. isVisible is always
                // true at this point, so the limit line is shown.
                showTradesSum(tradesSumPrice,
                        tradesSumTitle,
                        tradesSumTime,
                        limitTimeString,
                        infoList,
                        memberInfoList,
                        isShowArrow && vipMemberDisplaySettingsData.IsShowTotalTradesSum,
                        memberOrderInfo.isVisible);
            } else {
                // In the total-only layout the tier flag is ignored; only IsShowTotalTradesSum
                // decides whether anything is shown.
                if (vipMemberDisplaySettingsData.IsShowTotalTradesSum) {
                    // The header sum uses the top-level tradesInfo, while the rows below use
                    // vipMemberData.getTradesInfo().
                    BigDecimal tradesSumPrice = tradesInfo.getLocationTradesSum().add(tradesInfo.getMobileTradesSum());
                    String tradesSumTitle = this.context.getString(ResourceIds2.brivanor_trades_sum);
                    VipMemberData vipMemberData = memberOrderInfo.vipMemberData;

                    // The status type is lowercased, then compared with a localized resource
                    // string, not with MemberType. A status type that is null here is not
                    // LocationVip.
                    String type = vipMemberData.getVipMember().getStatusTypeDef();
                    boolean isLocationVip = type != null && this.context.getString(ResourceIds2.member_zone_location_vip).equals(type.toLowerCase());
                    // Rows are inserted at explicit indexes 0, 1 and 2 and the footer is appended,
                    // giving a fixed four-row order: total, online, store, footer.
                    ArrayList<MemberConsumeInfo> infoList = new ArrayList<>();
                    MemberConsumeInfo totalInfo = new MemberConsumeInfo();
                    // Uses the non-crm total title and createForCurrentLocale, unlike the
                    // tier-aware branch, which uses the crm title and create.
                    totalInfo.title = this.context.getString(ResourceIds2.brivanor_consumedetail_title);
                    PriceDisplay
                            price = PriceFormatHelper.createForCurrentLocale(vipMemberData.getTradesInfo().getLocationTradesSum()
                            .add(vipMemberData.getTradesInfo().getMobileTradesSum()));
                    price.withoutSymbol = true;
                    totalInfo.value = price.toString();
                    totalInfo.type = SalesChannel.TOTAL.getName();
                    infoList.add(0, totalInfo);

                    MemberConsumeInfo onlineInfo = new MemberConsumeInfo();
                    onlineInfo.title = this.context.getString(ResourceIds2.brivanor_buydetail_total_consume_online);
                    PriceDisplay priceDisplay = PriceFormatHelper
                            .createForCurrentLocale(vipMemberData.getTradesInfo().getMobileTradesSum());
                    priceDisplay.withoutSymbol = true;
                    onlineInfo.value = priceDisplay.toString();
                    onlineInfo.type = SalesChannel.ONLINE.getName();
                    infoList.add(1, onlineInfo);

                    MemberConsumeInfo storeInfo = new MemberConsumeInfo();
                    // The store row is always added; only its title and the locationVip flag
                    // change with isLocationVip.
                    if (isLocationVip) {
                        storeInfo.title = this.context.getString(ResourceIds2.brivanor_consume_point_title);
                    } else {
                        storeInfo.title = this.context.getString(ResourceIds2.brivanor_buydetail_total_consume);
                    }
                    storeInfo.locationVip = isLocationVip;
                    PriceDisplay storePrice = PriceFormatHelper
                            .createForCurrentLocale(vipMemberData.getTradesInfo().getLocationTradesSum());
                    storePrice.withoutSymbol = true;
                    storeInfo.value = storePrice.toString();
                    storeInfo.type = SalesChannel.STORE.getName();
                    infoList.add(2, storeInfo);

                    String updateStr = this.context.getString(ResourceIds2.brivanor_buydetail_lastupdate)
                            + vipMemberData.getTradesInfo().getLastTradesDataUpdatedDateTime();
                    MemberConsumeInfo lastInfo = new MemberConsumeInfo();
                    lastInfo.title = updateStr;
                    lastInfo.type = SalesChannel.FOOTER.getName();
                    infoList.add(lastInfo);

                    // isShowArrow is passed unchanged here, and isVisible is false, so the limit
                    // line is hidden and limitTimeString is not displayed.
                    showTradesSum(tradesSumPrice,
                            tradesSumTitle,
                            tradesSumTime,
                            limitTimeString,
                            infoList,
                            buildConsumeInfoList(memberOrderInfo.vipMemberData),
                            isShowArrow,
                            memberOrderInfo.isVisible);
                } else {
                    tradesSumLayout.setVisibility(View.GONE);
                }
            }
        }

        // When shipping data is null, the counts and the partial-shipping view keep whatever a
        // previous bind set.
        ShippingStatusData shippingStatusData = memberOrderInfo.shippingStatusData;
        if (shippingStatusData != null) {
            setOrderCount(waitForShippingCount, shippingStatusData.WaitingToShippingCount);
            setOrderCount(shippingCount, shippingStatusData.ShippingFinishCount);
            setOrderCount(deliveredCount, shippingStatusData.ShippingArrivedCount);
            if (shippingStatusData.HasPartialShippingFinish) {
                partialShippingView.setVisibility(View.VISIBLE);
            } else {
                partialShippingView.setVisibility(View.GONE);
            }
        }
        
        // Mode 0 is MODE_PRIVATE; a missing file or key yields the default false, which hides the
        // badge.
        Boolean isHasMessage = this.context.getSharedPreferences("com.torlanix.notify.message", 0)
                .getBoolean("com.torlanix.notifymessage.has.new.notify.message", false);
        if (isHasMessage) {
            notifyBadge.setVisibility(View.VISIBLE);
        } else {
            notifyBadge.setVisibility(View.GONE);
        }
        
        // The gift block is hidden when there is no gift data, and shown again on a later bind
        // that has some.
        FullCostGiftData fullCostGiftData = memberOrderInfo.fullCostGiftData;
        if (fullCostGiftData == null) { 
            giftBackground.setVisibility(View.GONE);
        } else {
            TorlanixDate giftEnddate = fullCostGiftData.getEndDateTime();
            // The zone id is "GMT" joined with getTimezone(), so a timezone of +8 gives GMT+8;
            // TimeZone.getTimeZone falls back to GMT for an id it cannot parse.
            String dateStr = DateUtils.formatDateTime(giftEnddate.getTimeLong(), 
                    DateUtils.defaultDateFormat(), 
                    TimeZone.getTimeZone("GMT" + giftEnddate.getTimezone()));
            giftBackground.setVisibility(View.VISIBLE);
            giftDate.setText(this.context.getString(ResourceIds2.brivanor_dashboard_gift_date, dateStr));
            // Both amounts are formatted without a currency symbol and inserted into the gift
            // format string, which Html.fromHtml then renders as styled text.
            PriceDisplay stillNeedCost = PriceFormatHelper.create(fullCostGiftData.getStillNeedCost());
            stillNeedCost.withoutSymbol = true;
            // The gift count is derived by passing getWillGetPresents() to getGiftCount.
            PriceDisplay giftCount = PriceFormatHelper.create(fullCostGiftData.getGiftCount(fullCostGiftData.getWillGetPresents()));
            giftCount.withoutSymbol = true;
            giftCost.setText(Html.fromHtml(context.getString(ResourceIds2.brivanor_dashboard_gift_cost,
                    new Object[]{stillNeedCost.toString(), giftCount.toString()})));
        }
    }

    /**
     * Shows the count as text and colours it red when above zero, black otherwise; for example, 3
     * gives a red "3" and 0 a black "0".
     */
    public final void setOrderCount(TextView view, int number) {
        view.setText(String.valueOf(number));
        if (number > 0) {
            view.setTextColor(context.getResources().getColor(ColorRes2.cms_color_regularRed));
        } else {
            view.setTextColor(context.getResources().getColor(ColorRes2.cms_color_black));
        }
    }
    
    @VisibleForTesting
    public void showTradesSum(BigDecimal tradesSumPrice, String title, String updateTime, String limitTimeString, final ArrayList<MemberConsumeInfo> infoList,
            final ArrayList<MemberConsumeInfo> memberInfoList, boolean isShowArrow, boolean isShowLimitTime) {
        // The amount is formatted for the current locale without a currency symbol, regardless of
        // which create variant the caller used for its rows.
        PriceDisplay priceDisplay = PriceFormatHelper.createForCurrentLocale(tradesSumPrice);
        priceDisplay.withoutSymbol = true;
        String formatedPrice = priceDisplay.toString();
        // Making the layout visible here undoes any GONE set by an earlier bind.
        tradesSumLayout.setVisibility(View.VISIBLE);
        tradesSumTitle.setText(title);
        SpannableString sp = new SpannableString(formatedPrice);
        // The second argument true makes the size 20 dip rather than pixels; the span covers the
        // whole formatted amount.
        sp.setSpan(new AbsoluteSizeSpan(20, true), 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tradesSum.setText(TextUtils.concat(sp));
        tradesSumUpdateTime.setText(TorlaNixApp.getAppResources().getString(ResourceIds2.memberzon_update, updateTime));
        // When hidden, the text is also cleared so a reused holder cannot show a previous bind's
        // date.
        if (isShowLimitTime) {
            tradesSumLimitTime.setText(TorlaNixApp.getAppResources().getString(ResourceIds2.brivanor_limitdate, limitTimeString));
            tradesSumLimitTime.setVisibility(View.VISIBLE);
        } else {
            tradesSumLimitTime.setText("");
            tradesSumLimitTime.setVisibility(View.GONE);
        }
        if (isShowArrow) {
            tradesSumArrow.setVisibility(View.VISIBLE);
            // The listener captures this bind's infoList and memberInfoList, so a click opens the
            // consume record with the rows built for the current item.
            tradesSumLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsEvents.trackEventWithLabel(
                            context.getString(ResourceIds2.ga_category_ui_action),
                            context.getString(ResourceIds2.ga_action_location_member),
                            context.getString(ResourceIds2.ga_label_consume_record));
                    CoroutineUtils.startConsumeRecord(context, infoList, memberInfoList, context.getString(ResourceIds2.brivanor_buydetail_actionbartitle));
                }
            });
        } else {
            tradesSumArrow.setVisibility(View.GONE);
            // Removing the listener prevents a click from opening lists captured by an earlier
            // bind.
            tradesSumLayout.setOnClickListener(null);
        }
    }
}
