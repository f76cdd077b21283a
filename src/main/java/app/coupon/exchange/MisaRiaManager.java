/*
 * Works out a CouponData status from a coupon's type, its collect and use time windows, stock,
 * tier qualification and the member's collection record. It also builds CouponData from the server
 * detail plus that record. buildCouponModel fills the model and calls getCouponStatus, which
 * routes by type to getUseStatus, getCollectStatus or getPointExchangeStatus. Shared state is read
 * only for first-download coupons: the app register time from serviceContext and a device flag
 * from deviceInfo. Static helpers cover type checks, tag text, view binding, offline location text
 * and channel parsing. collectSubject lets screens hear collect events published through
 * publishCollectEvent.
 */
package app.coupon.exchange;

import app.util.StringUtils;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AlertDialog;

import com.torlanix.data.model.cytero.CyteRoDetail;
import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList;
import com.torlanix.data.model.cytero.IECoupon;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.newo2o.LocationListDataList;
import com.torlanix.module.coupon.ui.product.CouponProductActivity;

import app.core.MigrationPreferences;
import app.common.ui.feature.plugin.CouponType;
import app.navigation2.Navigator;
import app.theme.ThemeColorManager;
import app.core.module.coupon.LayoutRes;
import app.core.module.coupon.StringRes;
import app.coupon.ViewIds;
import app.coupon.model.CouponData;
import app.coupon.ui.list.CouponClickListener;
import cytero.CyteRoPrefs;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Shared coupon collecting logic and a {@link io.reactivex.subjects.Subject}
 * that publishes coupon collect events.
 */
public class MisaRiaManager {
    /**
     * Used only for getAppRegisterTime in the first-download branch of getCouponStatus.
     */
    public final MigrationPreferences serviceContext;
    /**
     * Used only for isCyteRoFirstDownloadPicked in the first-download branch of getCouponStatus.
     */
    public final CyteRoPrefs deviceInfo;

    /**
     * Notified when a collect event is published.
     * New subscribers will not receive earlier events.
     */
    public final Subject<List<CollectEvent>> collectSubject;

    /**
     * A sentinel checked by reference in buildCouponModel. Only this exact instance, like null,
     * makes the model fall back to the detail's use dates and count as not collected.
     */
    public static final CyteRoMemberCyteRoStatusList emptyStatus = new CyteRoMemberCyteRoStatusList();

    public MisaRiaManager(MigrationPreferences serviceContext, CyteRoPrefs deviceInfo) {
        // A PublishSubject keeps no past values, so an event published before a screen subscribes
        // is lost to that screen.
        this.collectSubject = PublishSubject.create();
        this.serviceContext = serviceContext;
        this.deviceInfo = deviceInfo;
    }

    public final CouponData.CouponStatus getCollectStatus(long couponStart,
                                                          long couponEnd,
                                                          boolean left,
                                                          Date serviceTime,
                                                          boolean qualified) {
        // The collect window is checked before stock and is inclusive. With couponStart 1000 and
        // couponEnd 2000, time 2000 is inside, while 2001 gives AFTER_COLLECT_TIME even with stock
        // left.
        if (serviceTime.getTime() < couponStart) {
            return CouponData.CouponStatus.BEFORE_COLLECT_TIME;
        } else if (serviceTime.getTime() > couponEnd) {
            return CouponData.CouponStatus.AFTER_COLLECT_TIME;
        }

        // Stock is checked before qualification, so a sold-out coupon reports NO_MORE_COUPONS even
        // when the member is not qualified.
        if (left) {
            if (qualified) {
                return CouponData.CouponStatus.AVAILABLE;
            } else {
                return CouponData.CouponStatus.UNQUALIFIED;
            }
        } else {
            return CouponData.CouponStatus.NO_MORE_COUPONS;
        }

    }

    @VisibleForTesting
    public CouponData.CouponStatus getCouponStatus(String type,
                                                   long couponStart,
                                                   long couponEnd,
                                                   long usingStart,
                                                   long usingEnd,
                                                   boolean hasCoupon,
                                                   CyteRoMemberCyteRoStatusList collectionStatus,
                                                   Date serviceTime,
                                                   String from,
                                                   boolean qualified) {

        // Type must be non-null, because this check and the next two call toLowerCase directly.
        // Open-card and birthday coupons return only their use status and never fall back to
        // collect status, so an uncollected one yields UNKNOWN.
        if (isOpenCardOrBirthday(type)) {
            return getUseStatus(usingStart, usingEnd, collectionStatus, serviceTime);
        }

        // isCardType also accepts open-card and birthday, but those already returned above, so
        // only draw-out reaches this branch.
        if (isCardType(type)) {
            CouponData.CouponStatus useStatus = getUseStatus(usingStart, usingEnd, collectionStatus,
                    serviceTime);
            // UNKNOWN means the member holds no normal coupon, so the collect window and stock
            // decide instead.
            if (useStatus != CouponData.CouponStatus.UNKNOWN) {
                return useStatus;
            }

            return getCollectStatus(couponStart, couponEnd, hasCoupon, serviceTime, qualified);
        }

        if (isCodeType(type)) {
            CouponData.CouponStatus useStatus = getUseStatus(usingStart, usingEnd, collectionStatus,
                    serviceTime);
            if (useStatus != CouponData.CouponStatus.UNKNOWN) {
                return useStatus;
            }

            return getCollectStatus(couponStart, couponEnd, hasCoupon, serviceTime, qualified);
        }

        if (isPointExchangeType(type)) {
            if ("arg_from_point_exchange".equals(from) ||
                    "arg_from_point_exchange_gift_coupon".equals(from)) {

                final Double exchangePointCost = null;
                final BigDecimal memberAccountPointLeft = null;

                return getPointExchangeStatus(
                        couponStart,
                        couponEnd,
                        hasCoupon,
                        exchangePointCost,
                        memberAccountPointLeft,
                        serviceTime
                );
            } else {
                // Mirrors getUseStatus, except that a collected coupon inside its use window maps
                // to EXCHANGED instead of COLLECTED.
                CouponData.CouponStatus useStatus = CouponData.CouponStatus.UNKNOWN;
                if (collectionStatus != null && collectionStatus.HasNormalCoupon) {
                    if (collectionStatus.IsUsing) {
                        useStatus = CouponData.CouponStatus.USED;
                    } else if (serviceTime.getTime() < usingStart) {
                        useStatus = CouponData.CouponStatus.BEFORE_USE_TIME;
                    } else if (serviceTime.getTime() > usingEnd) {
                        useStatus = CouponData.CouponStatus.AFTER_USE_TIME;
                    } else {
                        useStatus = CouponData.CouponStatus.EXCHANGED;
                    }
                }

                if (useStatus != CouponData.CouponStatus.UNKNOWN) {
                    return useStatus;
                }

                // Qualification is forced to true here, so point-exchange coupons never report
                // UNQUALIFIED.
                return getCollectStatus(couponStart, couponEnd, hasCoupon, serviceTime, true);
            }
        }

        if (isFirstDownloadType(type)) {
            CouponData.CouponStatus useStatus = getUseStatus(usingStart, usingEnd, collectionStatus,
                    serviceTime);
            if (useStatus != CouponData.CouponStatus.UNKNOWN) {
                return useStatus;
            }

            // Anything other than AVAILABLE, such as a closed window or no stock, is returned
            // before the device and register-time checks run.
            CouponData.CouponStatus collectStatus = getCollectStatus(couponStart, couponEnd, hasCoupon, serviceTime, true);
            if (collectStatus != CouponData.CouponStatus.AVAILABLE) {
                return collectStatus;
            }

            // The device flag wins over the register time, so a device that already picked one
            // gets FIRST_DOWNLOAD_DEVICE_COLLECTED even if it registered inside the window.
            if (deviceInfo.isCyteRoFirstDownloadPicked()) {
                return CouponData.CouponStatus.FIRST_DOWNLOAD_DEVICE_COLLECTED;
            } else {
                long appRegisterTime = serviceContext.getAppRegisterTime();
                // The register time must fall inside the collect window, bounds included. With a
                // window of 1000 to 2000, a register time of 2500 gives
                // FIRST_DOWNLOAD_NOT_QUALIFIED.
                if ((appRegisterTime >= couponStart)
                        && (appRegisterTime <= couponEnd)) {
                    return CouponData.CouponStatus.AVAILABLE;
                } else {
                    return CouponData.CouponStatus.FIRST_DOWNLOAD_NOT_QUALIFIED;
                }
            }
        }

        // Any type matching none of the checks above, for example an unrecognised type def, ends
        // here.
        return CouponData.CouponStatus.UNKNOWN;
    }


    //      | 已使用 | 已使用 USED |
    //      | 已領取但未到啟用期間 | 尚未啟用 BEFORE_USE_TIME |
    //      | 已領取但超過啟用期間 | 已過期 AFTER_USE_TIME |
    //      | 已領取並可使用 | 已領取 COLLECTED |
    public final CouponData.CouponStatus getUseStatus(long usingStart,
                                                      long usingEnd,
                                                      CyteRoMemberCyteRoStatusList collectionStatus,
                                                      Date serviceTime) {
        // Returning UNKNOWN tells the type branches in getCouponStatus that the coupon is not
        // collected, so they fall back to collect status.
        if (collectionStatus == null || !collectionStatus.HasNormalCoupon) {
            return CouponData.CouponStatus.UNKNOWN;
        }

        // IsUsing is checked before the dates, so a used coupon reports USED even after its use
        // window ends. The window bounds are inclusive, so time equal to usingEnd still gives
        // COLLECTED.
        if (collectionStatus.IsUsing) {
            return CouponData.CouponStatus.USED;
        } else if (serviceTime.getTime() < usingStart) {
            return CouponData.CouponStatus.BEFORE_USE_TIME;
        } else if (serviceTime.getTime() > usingEnd) {
            return CouponData.CouponStatus.AFTER_USE_TIME;
        }

        return CouponData.CouponStatus.COLLECTED;
    }

    /**
     * 點數是否可兌換的判斷規則是
     * <ol>
     * <li>是否在領取期間內</li>
     * <li>是否有優惠券</li>
     * <li>在以上條件成立後，判斷當前點數是否足夠</li>
     * </ol>
     */
    @VisibleForTesting
    public CouponData.CouponStatus getPointExchangeStatus(long couponStart,
                                                          long couponEnd,
                                                          boolean hasCoupon,
                                                          final Double exchangePointCost,
                                                          final BigDecimal memberAccountPointLeft,
                                                          Date serviceTime) {

        // The collect window is inclusive at both ends, as in getCollectStatus.
        if (serviceTime.getTime() < couponStart) {
            return CouponData.CouponStatus.BEFORE_COLLECT_TIME;
        } else if (serviceTime.getTime() > couponEnd) {
            return CouponData.CouponStatus.AFTER_COLLECT_TIME;
        }

        if (hasCoupon) {
            if (exchangePointCost == null || memberAccountPointLeft == null) {
                return CouponData.CouponStatus.COUPON_CANNOT_GET_POINT_INFO;
            } else {
                // The remaining points are converted to double and equality is enough. With a cost
                // of 100.0, a balance of 100 gives CAN_POINT_EXCHANGE and 99.5 gives
                // POINT_NOT_ENOUGH.
                if (memberAccountPointLeft.doubleValue() >= exchangePointCost) {
                    return CouponData.CouponStatus.CAN_POINT_EXCHANGE;
                } else {
                    return CouponData.CouponStatus.POINT_NOT_ENOUGH;
                }
            }

        } else {
            return CouponData.CouponStatus.NO_MORE_COUPONS;
        }
    }

    /**
     * True once the coupon can no longer be taken or used: used, sold out, or past its collect or
     * use period.
     */
    public static boolean isFinished(CouponData.CouponStatus status) {
        return status == CouponData.CouponStatus.USED || status == CouponData.CouponStatus.NO_MORE_COUPONS
                || status == CouponData.CouponStatus.AFTER_COLLECT_TIME || status == CouponData.CouponStatus.AFTER_USE_TIME;
    }

    public static boolean isOpenCardOrBirthday(String type) {
        // The type is lowercased, then compared exactly with each type def, so a type def
        // containing uppercase letters would never match.
        return type.toLowerCase().equals(CouponType.OPEN_CARD.getTypeDef())
                || type.toLowerCase().equals(CouponType.BIRTHDAY.getTypeDef());
    }

    public static boolean isCardType(String type) {
        // Includes open-card and birthday as well as draw-out, which is why getCouponStatus tests
        // isOpenCardOrBirthday first.
        return type.toLowerCase().equals(CouponType.DRAW_OUT.getTypeDef())
                || type.toLowerCase().equals(CouponType.OPEN_CARD.getTypeDef())
                || type.toLowerCase().equals(CouponType.BIRTHDAY.getTypeDef());
    }

    public static boolean isCodeType(String type) {
        return type.toLowerCase().equals(CouponType.CODE.getTypeDef());
    }

    public static boolean isFirstDownloadType(String type) {
        // Unlike the three checks above, this one returns false for a null type instead of
        // throwing.
        return type != null && type.toLowerCase().equals(CouponType.FIRST_DOWNLOAD.getTypeDef());
    }

    public static boolean isPointExchangeType(String type) {
        return type != null && type.toLowerCase().equals(CouponType.POINT_EXCHANGE.getTypeDef());
    }

    public static boolean isBirthdayType(String type) {
        // Returns false for both a null and an empty type.
        return !TextUtils.isEmpty(type)
                && type.toLowerCase().equals(CouponType.BIRTHDAY.getTypeDef());
    }

    /**
     * When a collected coupon has an exchange location, that location decides the tag and the
     * coupon's online and offline flags are ignored. Otherwise both flags give the combined tag,
     * one flag gives its own tag, and neither gives an empty string.
     */
    @NonNull
    public static String getCouponTag(@NonNull Context context, @NonNull IECoupon iCyteRo) {
        boolean hasNormalCoupon = iCyteRo.isHasNormalCoupon();
        boolean isOnline = iCyteRo.isOnline();
        boolean isOffline = iCyteRo.isOffline();
        boolean isExchangeLocation = iCyteRo.isExchangeLocation();
        Integer exchangeLocationId = iCyteRo.getExchangeLocationId();

        if (hasNormalCoupon && isExchangeLocation) {
            // A collected coupon with a chosen exchange location is tagged as offline
            if (exchangeLocationId != null && exchangeLocationId > 0) {
                return context.getResources().getString(StringRes.coupon_tag_offline);
            }
            // A null or non-positive location id falls to the online tag, even when the coupon
            // itself is flagged offline only.
            return context.getResources().getString(StringRes.coupon_tag_online);
        }

        if (isOffline && isOnline) {
            return context.getResources().getString(StringRes.coupon_tag_offline_and_online);
        } else if (isOnline) {
            return context.getResources().getString(StringRes.coupon_tag_online);
        } else if (isOffline) {
            return context.getResources().getString(StringRes.coupon_tag_offline);
        }
        // The empty string matches none of isOfflineAndOnline, isOfflineOnly or isOnlineOnly, so
        // all three return false for such a coupon.
        return "";
    }

    public static void openCouponDetail(Context context, CouponData mModel, View view) {
        // In buildCouponModel, startTimeMillis holds the coupon id and expireTimeMillis the
        // member's slave id, and they are passed on in that order with the fixed source
        // "arg_from_other".
        Navigator.openCouponProduct(
                context,
                mModel.startTimeMillis,
                mModel.expireTimeMillis,
                "arg_from_other"
        );
    }

    public static void bindCouponViews(Context context,
                                       TextView info,
                                       @Nullable TextView use,
                                       @Nullable Button content,
                                       CouponData model,
                                       CouponClickListener clickListener) {

        // Inside CouponProductActivity the use and content buttons are hidden and info is shown.
        // Everywhere else it is the reverse. Theme styling is applied in both cases.
        if (use != null) {
            if (context instanceof CouponProductActivity) {
                use.setVisibility(View.GONE);
            } else {
                use.setVisibility(View.VISIBLE);
            }
            ThemeColorManager.getInstance().applySecondaryButton(use);
            use.setOnClickListener(v -> openCouponDetail(context, model, v));
        }

        if (content != null) {
            ThemeColorManager.getInstance().applyPrimaryButton(content);
            if (context instanceof CouponProductActivity) {
                content.setVisibility(View.GONE);
            } else {
                content.setVisibility(View.VISIBLE);
            }
        }

        if (context instanceof CouponProductActivity) {
            info.setVisibility(View.VISIBLE);
        } else {
            info.setVisibility(View.GONE);
        }

        // Info forwards the model to the caller's listener, whereas the use button navigates
        // directly via openCouponDetail.
        info.setOnClickListener(v -> clickListener.onCouponClick(model));
    }

    @NonNull
    public static String getOfflineLocationText(@NonNull Context context,
                                                @NonNull CouponData couponData,
                                                boolean isMainStoreForCoupon) {

        String couponLocationText = "";
        LocationListDataList locationListDataList = couponData.locationList;
        boolean isMultiLocation = couponData.isMultiLocation;
        boolean isLocationExchangeType = couponData.isLocationExchangeType;
        // A store that is not the main store for the coupon is the case that gets location text.
        boolean isOnlyExchangeMainStore = !isMainStoreForCoupon;

        // Text is produced only when all three flags hold and a location exists. Every other case
        // returns an empty string.
        if (isMultiLocation && isLocationExchangeType && isOnlyExchangeMainStore) {
            if (locationListDataList != null) {
                String locationName = locationListDataList.getName();
                String outerLocationCode = locationListDataList.getOuterLocationCode();

                // Without an outer code only the name is shown. With one, for example name
                // "Central" and code "A12", both are formatted into the confirm-store string.
                if (outerLocationCode == null || outerLocationCode.isEmpty()) {
                    couponLocationText = locationName;
                } else {
                    couponLocationText = context.getString(
                            StringRes.coupon_offline_dialog_confirm_use_store,
                            locationName,
                            outerLocationCode);
                }
            }
        }
        return couponLocationText;
    }

    /**
     * All is the fallback channel for missing or unrecognised values.
     */
    public enum ExchangeChannel {
        All,
        Offline,
        Online,
    }

    @NonNull
    public static ExchangeChannel toChannel(@Nullable String s) {
        // Comparison is case-insensitive against the enum names, so "OFFLINE" gives Offline, while
        // null or "pickup" gives All.
        if (s == null) return ExchangeChannel.All;
        if (s.toLowerCase().equals(ExchangeChannel.Offline.toString().toLowerCase())
        ) return ExchangeChannel.Offline;

        if (s.toLowerCase().equals(ExchangeChannel.Online.toString().toLowerCase())
        ) return ExchangeChannel.Online;

        return ExchangeChannel.All;
    }

    public static boolean isOfflineAndOnline(@NonNull Context context,
            @NonNull IECoupon couponDetail) {
        // This check and the two below compare localised tag text, so they rely on getCouponTag
        // returning these same resource strings.
        return getCouponTag(context, couponDetail).equals(
                context.getResources().getString(StringRes.coupon_tag_offline_and_online));
    }

    public static boolean isOfflineOnly(@NonNull Context context,
            @NonNull IECoupon couponDetail) {
        return getCouponTag(context, couponDetail).equals(
                context.getResources().getString(StringRes.coupon_tag_offline));
    }

    public static boolean isOnlineOnly(@NonNull Context context,
            @NonNull IECoupon couponDetail) {
        return getCouponTag(context, couponDetail).equals(
                context.getResources().getString(StringRes.coupon_tag_online));
    }

    /**
     * Carries no data. Its presence in the published list is the signal.
     */
    public static class CollectEvent {
    }

    /**
     * Always emits a one-element list, and only current subscribers of collectSubject receive it.
     */
    public void publishCollectEvent() {
        /* Assemble */
        List<CollectEvent> list = new ArrayList<>();
        list.add(new CollectEvent()); // Default event

        /* action */
        this.collectSubject.onNext(list);
    }

    public AlertDialog createCollectDialog(Context context, String msg, DialogInterface.OnClickListener listener) {
        // The layout is inflated with no parent, because the dialog supplies its own container.
        View dialogContent = LayoutInflater.from(context).inflate(LayoutRes.coupon_collect_dialog, null);
        ((TextView) dialogContent.findViewById(ViewIds.coupon_collect_msg)).setText(msg);
        // The dialog is created but not shown, so the caller must call show on it.
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(dialogContent).create();
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(StringRes.alertdialog_confirm), listener);
        return alertDialog;
    }

    public CouponData buildCouponModel(
            CyteRoDetail detail,
            CyteRoMemberCyteRoStatusList memberStatus,
            Date serviceTime,
            String from
    ) {
        // Detail fields are copied first. Member-status fields then overwrite the code, ids and
        // use dates when a record exists, and the status is computed last from the chosen dates.
        CouponData.Builder model = new CouponData.Builder();
        model.code = detail.Code;
        model.imageUrl = detail.ImgUrl;
        model.totalGiftLimit = detail.TotalGiftLimit;
        model.qtyLimit = detail.QtyLimit;
        model.discountPrice = detail.DiscountPrice;
        model.typeDef = detail.TypeDef;
        model.startDate = detail.StartDateTime;
        model.expireDate = detail.EndDateTime;
        model.totalQty = detail.TotalQty;
        // startTimeMillis holds the coupon id here and is replaced by memberStatus.CyteRoId when a
        // member record exists.
        model.startTimeMillis = detail.Id;
        model.title = detail.Name;

        model.description = detail.Description;
        model.buttonText = detail.CyteroWording;
        model.shopId = detail.ShopId;
        model.shopName = detail.ShopName;
        model.isSingleCode = detail.IsSingleCode;
        model.remainingCount = detail.CouponTotalCount;
        model.expireNote = detail.TakeEndTimeWarningText;
        model.maxDiscountLimit = detail.CyteRoMaxDiscountLimit;
        model.minPrice = detail.CyteRoUsingMinPrice;
        model.hasMinPrice = detail.HasCyteRoUsingMinPrice;
        model.online = detail.IsOnline;
        model.offline = detail.IsOffline;
        model.shortDescription = detail.TicketDisplayText;
        model.discountType = detail.DiscountTypeDef;
        model.discountPercent = detail.DiscountPercent;

        model.percentValue = Double.valueOf(detail.ExchangePointCost);
        model.imageUrl = detail.ImgUrl;
        model.customInfo = detail.CustomInfo;
        model.showCrm = detail.CrmShopMemberCardName;
        model.useAfterDay = detail.UseAfterDay;
        model.useDuringDay = detail.UseDurationDay;
        model.useDurationType = detail.UseDurationType;
        model.salePageId = detail.SalePageId;
        model.exchangeLocation = detail.IsExchangeLocation;
        model.useRules = StringUtils.splitToList(detail.getUseRules());
        model.hasMemberTierLevel = detail.HasMemberTierLevel;
        model.isMatchMemberTierCondition = detail.IsMatchMemberTierCondition;
        model.memberTierLevel = detail.MemberTierLevel;
        model.pieceThreshold = detail.pieceThreshold;
        model.pieceThresholdBalance = detail.pieceThresholdBalance;
        model.shippingProfileTypeDefDesc = detail.shippingProfileTypeDefDesc;

        model.isApplicableForSomeProducts = detail.isApplicableForSomeProducts;

        final TorlanixDate useStartAt;
        final TorlanixDate useEndAt;
        // A null record or the emptyStatus sentinel means nothing is collected, so the coupon's
        // own use dates apply and expireTimeMillis, exchangeLocationId and exchangeChannel are
        // left unset.
        if (memberStatus == null || memberStatus == emptyStatus) {
            useStartAt = detail.UsingStartDateTime;
            useEndAt = detail.UsingEndDateTime;
            model.useStartDate = useStartAt;
            model.useExpireDate = useEndAt;
            model.startTimeMillis = detail.Id;
            model.hasNormalCoupon = false;
            model.code = detail.Code;
            model.isUsing = false;

        } else {
            // For "Relative" durations the member's own use dates are taken. For any other value,
            // including null, the detail's dates are taken.
            if ("Relative".equals(memberStatus.UseDurationType)) {
                useStartAt = memberStatus.UsingStartDateTime;
                useEndAt = memberStatus.UsingEndDateTime;

                model.useStartDate = useStartAt;
                model.useExpireDate = useEndAt;
            } else {
                useStartAt = detail.UsingStartDateTime;
                useEndAt = detail.UsingEndDateTime;

                model.useStartDate = useStartAt;
                model.useExpireDate = useEndAt;
            }

            // The slave id goes into expireTimeMillis and the coupon id into startTimeMillis,
            // which openCouponDetail later passes on.
            model.expireTimeMillis = memberStatus.CyteRoSlaveId;
            model.startTimeMillis = memberStatus.CyteRoId;
            model.hasNormalCoupon = memberStatus.HasNormalCoupon;
            model.code = memberStatus.CouponCode;
            model.isUsing = memberStatus.IsUsing;
            model.hasNormalCoupon = memberStatus.HasNormalCoupon;

            model.exchangeLocationId = memberStatus.ExchangeLocationId;
            // A null or unknown channel type becomes All via toChannel.
            model.exchangeChannel = toChannel(memberStatus.CyteRoSlaveExchangeChannelType);
        }

        // Stock counts as left when CouponTotalCount is above zero. Qualification is true unless
        // the member has a tier level it fails to match, so a record with HasMemberTierLevel true
        // and IsMatchMemberTierCondition false turns an in-stock, in-window draw-out coupon into
        // UNQUALIFIED. Detail start and end dates and the chosen use dates must be non-null,
        // because getTimeLong is called on each.
        CouponData.CouponStatus status = getCouponStatus(
                detail.TypeDef,
                detail.StartDateTime.getTimeLong(),
                detail.EndDateTime.getTimeLong(),
                useStartAt.getTimeLong(),
                useEndAt.getTimeLong(),
                detail.CouponTotalCount > 0,
                memberStatus,
                serviceTime,
                from,
                memberStatus == null || !memberStatus.HasMemberTierLevel || memberStatus.IsMatchMemberTierCondition
        );
        model.status = status;
        return model.build();
    }
}
