/*
 * Drives a coupon list screen for one filter type: it fetches coupons, sorts them into status
 * groups, turns them into list items for the view and runs the collect flow for a chosen coupon.
 * When StringUtils.isLoggedIn() is false, collectCoupon stores the coupon id and first-download
 * flag in PendingCouponStore and opens help. The next onResume then refreshes with
 * continueCollecting true, and fetchCouponList resumes the collect. A collect marks the item in
 * couponItems, detaches the refresh listener and hands the response to CollectCouponSubscriber,
 * which redraws, publishes a collect event through MisaRiaManager and reattaches the listener.
 * Each subscription is added to the shared CompositeDisposable.
 */
package app.coupon.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.VisibleForTesting;

import app.util.StringUtils;
import app.coupon.StringRes2;
import misaria.MisaRiaLayout;
import app.coupon.exchange.MisaRiaManager;
import app.coupon.exchange.CouponMainRepo;
import app.coupon.exchange.PendingCouponStore;
import app.coupon.filter.CouponFilterType;
import app.coupon.list.item.CouponEntry;
import app.coupon.list.item.CouponStatusEntry;
import app.coupon.list.item.FooterEntry;
import app.coupon.list.item.ListItem;
import app.coupon.model.CouponData;
import app.coupon.ui.ticket.type.CollectableTicketItem;
import app.coupon.ui.ticket.type.StoreTicketItem;
import app.module.api.descriptor.ModuleConfig;
import app.view.utils.format.DateFormatter;

import com.torlanix.data.model.cytero.CyteRoFirstDownloadByCyteRoIdData;
import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList;
import com.torlanix.module.coupon.service.CollectCouponException;
import com.torlanix.module.coupon.service.GetCouponListException;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MisaRiaPresenter implements CouponListPresenter {

    public final Context context;
    public final MisaRiaManager couponModel;
    public final CouponMainRepo couponService;
    public final CompositeDisposable disposables;
    public final ModuleConfig accountManager;
    public final PendingCouponStore couponPreferences;
    public final CouponListView2 view;
    /**
     * Filter type passed to each repository call and used to filter the fetched list.
     */
    public final CouponFilterType couponType;

    public MisaRiaLayout couponGroup;

    @Override
    public MisaRiaLayout getCollectLayout() {
        return couponGroup;
    }

    /**
     * Items currently shown. fetchCouponList replaces the whole list, while the collect flow
     * changes flags on its items in place and looks items up here by coupon id.
     */
    public List<ListItem> couponItems = new ArrayList<>();
    /**
     * Tri-state: only true makes the next onResume skip its refresh, after which the field goes
     * back to null; null and false both let onResume refresh.
     */
    public Boolean skipResume = null;

    /**
     * Latest listener on couponModel.collectSubject. collectCouponById removes it from the
     * CompositeDisposable, which also disposes it, and subscribeToUpdates replaces it.
     */
    public Disposable refreshDisposable;

    @Override
    public boolean isLoggedIn() {
        return accountManager.isLoggedIn();
    }

    @Override
    public void collectCoupon(final CouponData coupon) {
        // When StringUtils.isLoggedIn() is true the collect starts at once with startTimeMillis as
        // the coupon id; otherwise the coupon is parked in the store and onResume later resumes
        // it.
        boolean isLegacy = StringUtils.isLoggedIn();
        if(isLegacy) {
            collectCouponById(coupon.startTimeMillis, coupon
                    .isUnlimited());
        } else {
            // The stored id is startTimeMillis, the same value findCouponItem matches on.
            couponPreferences.setPendingCouponId(coupon.startTimeMillis);
            couponPreferences.setPendingCouponIsFirstDownload(coupon.isUnlimited());
            view.openCouponHelp();
        }
    }

    @Override
    public void refreshCoupons(boolean continueCollecting) {
        view.showLoading();
        this.fetchCouponList(continueCollecting);
    }

    @Override
    public void setSkipResume(boolean isSkip) {
        this.skipResume = isSkip;
    }

    public final void clearPendingCoupon(){
        // Removes the pending coupon id and the first-download flag in two separate edits; apply()
        // updates the in-memory preferences at once and writes to disk in the background.
        SharedPreferences.Editor editor = couponPreferences.preferences.edit();
        editor.remove("com.torlanix.module.coupon.pending_coupon_id");
        editor.apply();
        SharedPreferences.Editor firstDownloadEditor = couponPreferences.preferences.edit();
        firstDownloadEditor.remove("com.torlanix.module.coupon.pending_coupon_is_first_download");
        firstDownloadEditor.apply();
    }
    /**
     * Looks up the item by id, marks it as in progress, redraws the list, detaches the refresh
     * listener, then starts the collect request whose result goes to CollectCouponSubscriber.
     */
    public final void collectCouponById(final long couponId, boolean isFirstDownload) {
        // A null result, meaning no item has this id, skips both flag updates but still redraws
        // and still sends the request.
        ListItem temp = findCouponItem(couponId);
        CouponStatusEntry couponStatusEntry = null;
        CollectableTicketItem couponStatusItem = null;
        // Only a CouponStatusEntry carries the pending and collected flags.
        if (temp instanceof CouponStatusEntry) {
            couponStatusEntry = (CouponStatusEntry) temp;
        } else if (temp instanceof CollectableTicketItem) {
            couponStatusItem = (CollectableTicketItem) temp;
        }
        // 將目前contoller內部的資料狀態同步到View
        if (couponStatusEntry != null) {
            // Pending true and collected false mark the entry as in progress until the response
            // arrives.
            couponStatusEntry.pending = true;
            couponStatusEntry.collected = false;
        }
        if (couponStatusItem != null) {
            couponStatusItem.status = CollectableTicketItem.CollectStatus.Collecting;
        }
        view.setCouponList(couponItems);
        view.refreshList();
        // Detaching the listener keeps a collect event from triggering refreshCoupons, which would
        // replace couponItems while the request is in flight.
        if (refreshDisposable != null) {
            disposables.remove(refreshDisposable);
        }
        // Emissions and errors of this request go to a new CollectCouponSubscriber bound to this
        // id.
        disposables.add(couponService.collectCyteRo(couponId, isFirstDownload,
                couponType)
                .subscribeWith(new CollectCouponSubscriber(couponId)));
    }

    /**
     * Receives the collect response for one coupon id and finishes the flow. It updates the
     * matching item, redraws, publishes a collect event and reattaches the refresh listener, or it
     * shows an error dialog.
     */
    public class CollectCouponSubscriber extends DisposableSubscriber {

        final long couponId;

        CollectCouponSubscriber(long couponId) {
            this.couponId = couponId;
        }

        /**
         * Final step shared by the plain path, the member-status path and the no-item path. It
         * redraws, marks the id collected, shows the message unless it equals the empty string,
         * publishes the collect event, then reattaches the refresh listener. The event is
         * published before the listener is reattached.
         */
        public final void onCollected(String message, long collectedCouponId) {
            view.setCouponList(couponItems);
            view.markCollected(collectedCouponId);
            if (!"".equals(message)) {
                view.showMessage(message);
            }
            couponModel.publishCollectEvent();
            subscribeToUpdates();
        }

        @Override
        public void onNext(Object aString) {
            // Each emission is cast to String and used as the message for the user.
            String anotherMsg = (String)aString;
            // update view
            ListItem temp = findCouponItem(couponId);
            CouponStatusEntry couponStatusEntry = null;
            CollectableTicketItem couponStatusItem = null;
            if (temp instanceof CouponStatusEntry) {
                couponStatusEntry = (CouponStatusEntry) temp;
            } else if (temp instanceof CollectableTicketItem) {
                couponStatusItem = (CollectableTicketItem) temp;
            }
            if (couponStatusEntry != null) {
                // The entry stays pending here; view.markCollected in onCollected is what marks
                // the id collected.
                couponStatusEntry.pending = true;
                couponStatusEntry.collected = false;
                // 取得member_cytero_status
                if (("Relative").equals(couponStatusEntry.coupon.useDurationType)) {
                    disposables.add(
                            couponService.getMemberCyteRoStatus(String.valueOf(couponId),
                                    couponType).map(
                                    cyteroStatusList -> {
                                        final CyteRoMemberCyteRoStatusList
                                                status;
                                        // A null or empty status list yields a new
                                        // CyteRoMemberCyteRoStatusList, so
                                        // MemberCouponStatusSubscriber receives an object even
                                        // when the server list has no entries.
                                        if (cyteroStatusList.MemberCyteRoStatusList
                                                != null
                                                && !cyteroStatusList
                                                .MemberCyteRoStatusList.isEmpty())
                                            status = cyteroStatusList
                                                    .MemberCyteRoStatusList.get(0);
                                        else {
                                            status = new
                                                    CyteRoMemberCyteRoStatusList();
                                        }
                                        return status;
                                    })
                                    .subscribeWith(
                                            new MemberCouponStatusSubscriber(this,
                                                    couponStatusEntry, anotherMsg)));
                } else {
                    onCollected(anotherMsg, couponId);
                }
            }

            // convert ticket
            MisaRiaManager.ExchangeChannel ticketType =
                    MisaRiaManager.ExchangeChannel
                            .All;
            if (couponStatusItem != null) {
                couponStatusItem.status = CollectableTicketItem.CollectStatus
                        .Collecting;

                // 兌換管道
                if (!couponStatusItem.coupon.online &&
                        couponStatusItem.coupon.offline) {
                    ticketType = MisaRiaManager.ExchangeChannel
                            .Offline;
                } else if (couponStatusItem.coupon.online &&
                        !couponStatusItem.coupon.offline) {
                    ticketType = MisaRiaManager.ExchangeChannel
                            .Online;
                }

                // The flags are rewritten from the channel that MisaRiaManager.toChannel returns;
                // a result other than Online or Offline leaves both flags unchanged.
                switch (MisaRiaManager.toChannel(ticketType.toString())) {
                    case Online:
                        couponStatusItem.coupon.offline = false;
                        couponStatusItem.coupon.online = true;
                        break;
                    case Offline:
                        couponStatusItem.coupon.offline = true;
                        couponStatusItem.coupon.online = false;
                        break;
                }
                // This path repeats the steps of onCollected, except that the message goes to the
                // expiry dialog instead of showMessage.
                view.showExpiryDialog(couponStatusItem.coupon, anotherMsg);
                long tempCouponId = couponId;
                view.setCouponList(couponItems);
                view.markCollected(tempCouponId);
                couponModel.publishCollectEvent();
                subscribeToUpdates();
            }
            // When no item matches the id, the collect still finishes through onCollected.
            if (couponStatusEntry == null && couponStatusItem == null) {
                onCollected(anotherMsg, couponId);
            }
        }

        @Override
        public void onComplete() {


        }

        @Override
        @SuppressLint("StringFormatInvalid")
        public void onError(Throwable t) {
            // A CollectCouponException carries a status and first-download data that pick the
            // dialog. Only the other branch calls subscribeToUpdates.
            if (t instanceof CollectCouponException) {
                CollectCouponException collectCouponException = (CollectCouponException) t;
                CyteRoFirstDownloadByCyteRoIdData
                        couponFirstDownloadData = collectCouponException.firstDownloadData;
                switch (collectCouponException.status) {
                    case FIRST_DOWNLOAD_INVALID: {
                        // The first-download, start and end dates fill the format arguments in
                        // that order, each formatted before its toString() is used.
                        DateFormatter firstDownloadDate = new DateFormatter(couponFirstDownloadData
                                .getFirstDownloadDateTime());
                        firstDownloadDate.format();
                        DateFormatter startDate = new DateFormatter(couponFirstDownloadData
                                .getStartDateTime());
                        startDate.format();
                        DateFormatter endDate = new DateFormatter(couponFirstDownloadData
                                .getEndDateTime());
                        endDate.format();
                        view.showDialog("", context.getString(
                                StringRes2.coupon_collect_first_download_error_not_in_date,
                                firstDownloadDate.toString(),
                                startDate.toString(),
                                endDate.toString()));
                        break;
                    }
                    case FIRST_DOWNLOAD_ALREADY_COLLECTED: {
                        // Here the first-download date and the taken date fill the two format
                        // arguments.
                        DateFormatter firstDownloadDate = new DateFormatter(couponFirstDownloadData
                                .getFirstDownloadDateTime());
                        firstDownloadDate.format();
                        DateFormatter takenDate = new DateFormatter(couponFirstDownloadData
                                .getTakenDateTime());
                        takenDate.format();
                        view.showDialog("", context.getString(
                                StringRes2.coupon_collect_first_download_error_already_collect,
                                firstDownloadDate.toString(),
                                takenDate.toString()));
                        break;
                    }
                    // Other statuses show the exception's errorMessage under the fail title.
                    default:
                        view.showDialog(
                                context.getString(StringRes2.cytero_get_fail_title),
                                collectCouponException.errorMessage);
                        break;
                }
            } else {
                // Any other error shows a generic alert and then reattaches the refresh listener.
                view.showAlert(context.getString(StringRes2
                        .cytero_get_fail_title));
                subscribeToUpdates();
            }
        }
    }

    @Override
    public CouponFilterType getType() {
        return couponType;
    }

    @Override
    public void onResume() {
        // A skipResume of true is consumed: this resume does nothing, and the flag resets to null.
        if (skipResume != null && skipResume.equals(true)) {
            skipResume = null;
        } else {
            // Any pending id other than -1 makes the refresh continue the parked collect through
            // fetchCouponList's pending path.
            if (couponPreferences.getPendingCouponId() != -1) {
                refreshCoupons(true);
            } else {
                refreshCoupons(false);
            }
        }
    }

    /**
     * Buckets used by createCouponItems; HIDDEN coupons are grouped but never turned into list
     * items.
     */
    public enum CouponGroup {
        COLLECTED,
        COLLECTED_NOT_STARTED,
        AVAILABLE,
        INVALID,
        UNQUALIFIED,
        HIDDEN
    }

    public MisaRiaPresenter(
            Context context,
            MisaRiaManager couponModel,
            CouponListView2 view,
            CompositeDisposable disposables,
                           ModuleConfig accountManager,
            PendingCouponStore couponPreferences,
            CouponFilterType type,
            CouponMainRepo couponRepo) {
        this.context = context;
        this.couponModel = couponModel;
        this.view = view;
        this.disposables = disposables;
        this.accountManager = accountManager;
        this.couponPreferences = couponPreferences;
        this.couponType = type;
        this.couponService = couponRepo;

        // Registering with the view and subscribing happen in the constructor, so collect events
        // trigger refreshCoupons(false) from the start.
        view.setPresenter(this);
        subscribeToUpdates();
    }


    /**
     * A linear scan returns the first CouponEntry or CollectableTicketItem whose
     * coupon.startTimeMillis equals the id. Other item types are skipped, and null comes back when
     * nothing matches or couponItems is null.
     */
    public final ListItem findCouponItem(long couponId) {
        if (couponItems != null) {
            for (int i = 0; i < couponItems.size(); i++) {
                final ListItem temp = couponItems.get(i);
                if (temp instanceof CouponEntry) {
                    final CouponEntry couponEntry = (CouponEntry) temp;
                    CouponData coupon = couponEntry.coupon;
                    if (coupon.startTimeMillis == couponId) {
                        return temp;
                    }
                }
                if (temp instanceof CollectableTicketItem) {
                    final CollectableTicketItem ticketItem = (CollectableTicketItem) temp;
                    CouponData coupon = ticketItem.coupon;
                    if (coupon.startTimeMillis == couponId) {
                        return temp;
                    }
                }
            }
        }
        return null;
    }

    @VisibleForTesting
    public List<ListItem> createCouponItems(List<CouponData> couponList){
        // Result container
        ArrayList<ListItem> itemList = new ArrayList<>();
        if (couponList.isEmpty()) {
            return itemList;
        }
        // Grouping to different bucket by cyteRo status
        Map<CouponGroup, List<CouponData>> group = new HashMap<>();
        group.put(CouponGroup.COLLECTED, new ArrayList<>());
        group.put(CouponGroup.COLLECTED_NOT_STARTED, new ArrayList<>());
        group.put(CouponGroup.AVAILABLE, new ArrayList<>());
        group.put(CouponGroup.UNQUALIFIED, new ArrayList<>());
        group.put(CouponGroup.INVALID, new ArrayList<>());
        group.put(CouponGroup.HIDDEN, new ArrayList<>());
        for (CouponData coupon : couponList) {
            CouponGroup key;
            // Unlimited coupons follow separate rules. When logged in, BEFORE_USE_TIME and
            // FIRST_DOWNLOAD_DEVICE_COLLECTED count as collected. When logged out, UNQUALIFIED
            // shows as AVAILABLE and COLLECTED is hidden.
            if (coupon.isUnlimited()) {
                if(StringUtils.isLoggedIn()) {
                    switch (coupon.status) {
                        case COLLECTED:
                        case BEFORE_USE_TIME:
                        case FIRST_DOWNLOAD_DEVICE_COLLECTED:
                            key = CouponGroup.COLLECTED;
                            break;
                        case AVAILABLE:
                            key = CouponGroup.AVAILABLE;
                            break;
                        case UNQUALIFIED:
                            key = CouponGroup.UNQUALIFIED;
                            break;
                        case AFTER_COLLECT_TIME:
                            key = CouponGroup.INVALID;
                            break;
                        default:
                            key = CouponGroup.HIDDEN;
                            break;
                    }
                } else {
                    switch (coupon.status) {
                        case AVAILABLE:
                            key = CouponGroup.AVAILABLE;
                            break;
                        case AFTER_COLLECT_TIME:
                            key = CouponGroup.INVALID;
                            break;
                        case UNQUALIFIED:
                            key = CouponGroup.AVAILABLE;
                            break;
                        case COLLECTED:
                        default:
                            key = CouponGroup.HIDDEN;
                            break;
                    }
                }
            } else {
                // For other coupons, BEFORE_USE_TIME gets its own not-started bucket, and
                // UNQUALIFIED shows as AVAILABLE unless logged in.
                switch (coupon.status) {
                    case UNQUALIFIED:
                        key = StringUtils.isLoggedIn()? CouponGroup.UNQUALIFIED : CouponGroup.AVAILABLE;
                        break;
                    case AVAILABLE:
                        key = CouponGroup.AVAILABLE;
                        break;
                    case COLLECTED:
                        key = CouponGroup.COLLECTED;
                        break;
                    case BEFORE_USE_TIME:
                        key = CouponGroup.COLLECTED_NOT_STARTED;
                        break;
                    case AFTER_COLLECT_TIME:
                        key = CouponGroup.INVALID;
                        break;
                    default:
                        key = CouponGroup.HIDDEN;
                        break;
                }
            }
            // Every key was filled above, so get never returns null here.
            group.get(key).add(coupon);
        }
        List<CouponData> availableCoupons = group.get(CouponGroup.AVAILABLE);
        List<CouponData> collectedCoupons = group.get(CouponGroup.COLLECTED);
        List<CouponData> collectedNotStartedCoupons = group.get(CouponGroup
                .COLLECTED_NOT_STARTED);
        List<CouponData> unqualifiedCoupons = group.get(CouponGroup.UNQUALIFIED);
        List<CouponData> invalidCoupons = group.get(CouponGroup.INVALID);

        // With no available, collected or invalid coupons the result is empty, even if unqualified
        // or not-started coupons exist.
        if (availableCoupons.isEmpty() && collectedCoupons.isEmpty() && invalidCoupons.isEmpty()) {
            return itemList;
        }
        // If nothing is available, collected or not started, a FooterEntry replaces those
        // sections; invalid coupons must then exist, and they follow along with any unqualified
        // ones.
        if (availableCoupons.isEmpty() && collectedCoupons.isEmpty() &&
                collectedNotStartedCoupons.isEmpty()) {
            itemList.add(new FooterEntry());
        }
        else {
            if (!availableCoupons.isEmpty()) {
                Collections.sort(availableCoupons, new StartTimeComparator());
                for (CouponData coupon : availableCoupons) {
                    // Discount-percent coupons become CollectableTicketItem and the others become
                    // CouponStatusEntry, the type whose flags collectCouponById sets.
                    if (coupon.isDiscountPercentType()) {
                        itemList.add(new CollectableTicketItem(coupon));
                    } else {
                        // available coupon
                        itemList.add(new CouponStatusEntry(1,
                                coupon));
                    }
                }
            }
            if (!collectedCoupons.isEmpty()) {
                Collections.sort(collectedCoupons, new EndTimeComparator());
                for (CouponData coupon : collectedCoupons) {
                    if (coupon.isDiscountPercentType()) {
                        // my ticket
                        itemList.add(new CouponEntry(8,
                                coupon));
                    } else {
                        // collected coupon
                        itemList.add(new CouponEntry(2,
                                coupon));
                    }
                }
            }
            if (!collectedNotStartedCoupons.isEmpty()) {
                Collections.sort(collectedNotStartedCoupons, new EndTimeComparator());
                for (CouponData coupon : collectedNotStartedCoupons) {
                    if (coupon.isDiscountPercentType()) {
                        itemList.add(new CouponEntry(8,
                                coupon));
                    } else {
                        itemList.add(new CouponEntry(2
                                , coupon));
                    }
                }
            }
        }

        if (!unqualifiedCoupons.isEmpty()) {
            // The two checks are independent: a coupon of neither type adds nothing, and a coupon
            // of both types adds two items.
            for (CouponData coupon : unqualifiedCoupons) {
                if (coupon.isDiscountPercentType()) {
                    itemList.add(new StoreTicketItem(coupon));
                }
                if (coupon.isPriceType()) {
                    // unqualified coupon
                    itemList.add(new CouponEntry(3, coupon));
                }
            }
        }
        if (!invalidCoupons.isEmpty()) {
            // The else here means each invalid coupon adds exactly one item.
            for (CouponData coupon : invalidCoupons) {
                if (coupon.isDiscountPercentType()) {
                    itemList.add(new StoreTicketItem(coupon));
                } else {
                    itemList.add(new CouponEntry(3, coupon));
                }
            }
        }

        return itemList;
    }

    /**
     * An unmatched filter type returns an empty list. CYTERO keeps only coupons where
     * isDiscountType() is true.
     */
    public List<CouponData> filterCouponsByType(
            List<CouponData> dataList,
            CouponFilterType type){
        // A null type makes the enum switch throw NullPointerException.
        List<CouponData> result = new ArrayList<>();
        switch (type) {
            case SHIPPING_COUPON:
                for (CouponData coupon : dataList)
                    if (coupon.isPriceType()) {
                        result.add(coupon);
                    }
                break;
            case GIFT_COUPON:
                for (CouponData coupon : dataList)
                    if (coupon.isDiscountPercentType()) {
                        result.add(coupon);
                    }
                break;
            case CYTERO:
                for (CouponData coupon : dataList)
                    if (coupon.isDiscountType()) {
                        result.add(coupon);
                    }
                break;
        }
        return result;
    }

    /**
     * Sorts ascending by start time. Relational comparison cannot overflow the way subtracting two
     * longs could.
     */
    @VisibleForTesting public static class StartTimeComparator implements Comparator<CouponData> {

        @Override
        public int compare(CouponData lhs, CouponData rhs) {
            long lStartTime = lhs.startDate.getTimeLong();
            long rStartTime = rhs.startDate.getTimeLong();

            return (lStartTime < rStartTime ? -1 : (lStartTime == rStartTime ? 0 : 1));
        }
    }

    /**
     * Sorts ascending by expiry, compared the same way, so the coupon expiring soonest comes
     * first.
     */
    @VisibleForTesting public static class EndTimeComparator implements Comparator<CouponData> {

        @Override
        public int compare(CouponData lhs, CouponData rhs) {
            long lEndTime = lhs.expireDate.getTimeLong();
            long rEndTime = rhs.expireDate.getTimeLong();

            return (lEndTime < rEndTime ? -1 : (lEndTime == rEndTime ? 0 : 1));
        }
    }

    /**
     * Loads the list for couponType. A true isPendingCoupon means a parked collect should resume
     * once the list arrives.
     */
    public void fetchCouponList(final boolean isPendingCoupon) {
        disposables.add(couponService.getCyteRoList2(couponType)
                .subscribeWith(new DisposableSingleObserver() {
                    @Override
                    public void onSuccess(@NonNull Object sucessObj) {
                        List<CouponData> dataList = (List<CouponData>) sucessObj;
                        if (isPendingCoupon) {
                            // A first-download collect resumes only if the list holds an unlimited
                            // coupon with the pending id that is neither COLLECTED nor
                            // FIRST_DOWNLOAD_DEVICE_COLLECTED. Otherwise the pending entry is
                            // dropped and the plain list is shown.
                            if(couponPreferences.getIsPendingCouponIsFirstDownload()){
                                boolean isPendingCouponCollectable = false;
                                long pendingCouponId = couponPreferences.getPendingCouponId();
                                for (CouponData data : dataList) {
                                    if(pendingCouponId == data.startTimeMillis && data.isUnlimited()
                                            && !CouponData.CouponStatus.COLLECTED.equals(data.status)
                                            && !CouponData.CouponStatus.FIRST_DOWNLOAD_DEVICE_COLLECTED.equals(data.status)){
                                        isPendingCouponCollectable = true;
                                        break;
                                    }
                                }
                                if(!isPendingCouponCollectable){
                                    clearPendingCoupon();
                                    couponItems = createCouponItems(filterCouponsByType(dataList, couponType));
                                    view.setCouponList(couponItems);
                                    view.refreshList();
                                    return;
                                }
                            }
                            // On the pending path the list is rebuilt from the fetched data.
                            // collectCouponById redraws the current couponItems, and the refresh
                            // that follows the collect reloads them.
                            couponItems = createCouponItems(filterCouponsByType(dataList, couponType));
                            // When logged out, the pending entry is dropped and the list is shown
                            // without collecting.
                            if (!StringUtils.isLoggedIn()) {
                                clearPendingCoupon();
                                view.setCouponList(couponItems);
                                view.refreshList();
                            } else {
                                // Both values are read before clearPendingCoupon removes their
                                // keys.
                                long pendingCouponId = couponPreferences.getPendingCouponId();
                                boolean isPendingCouponIsFirstDownload = couponPreferences
                                        .getIsPendingCouponIsFirstDownload();
                                collectCouponById(pendingCouponId, isPendingCouponIsFirstDownload);
                                clearPendingCoupon();
                            }
                        }else {
                            couponItems = createCouponItems(filterCouponsByType(dataList, couponType));
                            view.setCouponList(couponItems);
                            view.refreshList();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Only a GetCouponListException of type EMPTY shows the empty state; any
                        // other failure shows the error state.
                        if (t instanceof GetCouponListException && ((GetCouponListException)t)
                                .exceptionStatus == GetCouponListException.ErrorType.EMPTY) {
                            view.showEmptyState();

                        } else {
                            view.showErrorState();
                        }
                    }
                })
        );
    }

    public final void subscribeToUpdates() {
        // Each call adds a new listener that refreshes with continueCollecting false, and
        // refreshDisposable keeps only the latest listener.
        refreshDisposable = couponModel.collectSubject.subscribe(couponDatas -> refreshCoupons(false));
        if (refreshDisposable != null) {
            disposables.add(refreshDisposable);
        }
    }
}
