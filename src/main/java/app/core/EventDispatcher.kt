/*
 * Queues one-time UI events and releases them one at a time, in a fixed priority order, through
 * per-type ConsumableLiveData streams. Callers add event types with addEvent and set the six
 * readiness flags. dispatchNext emits only once every flag is true. Payloads for announcement,
 * logout, coupon and ad events come from companion fields that must be set before dispatch. The
 * queue also lives in the companion, so every instance shares it.
 */
package app.core

import app.livedata.ConsumableLiveData
import app.theme.notifyLiveDataObserver
import cytero.CyteRoDialogPresenter
import app.coupon.check.CouponCheckData
import com.torlanix.callenix.CalleNixWrapper
import java.util.PriorityQueue

class EventDispatcher {

    /**
     * Each stream is created only on first access.
     */
    val appDisableEvent by lazy { ConsumableLiveData<EmptyEventOne>() }
    val couponEvent by lazy { ConsumableLiveData<ShowCouponPopup>() }
    val announcementEvent by lazy { ConsumableLiveData<ShowAnnouncement>() }
    val forceLogoutEvent by lazy { ConsumableLiveData<ShowForceLogout>() }
    val forceLoginEvent by lazy { ConsumableLiveData<EmptyEventTwo>() }
    val tradesOrderEvent by lazy { ConsumableLiveData<EmptyEventThree>() }
    val adEvent by lazy { ConsumableLiveData<ShowAdEvent>() }

    @JvmField
    var isAppReady = false

    @JvmField
    var isAnnouncementReady = false

    @JvmField
    var isAdReady = false

    @JvmField
    var isForceLoginChecked = false

    @JvmField
    var isCouponChecked = false

    @JvmField
    var isTradesChecked = false

    /**
     * 依序顯示事件，如果新增的事件已經存在 queue 裡面就不新增到 queue。
     *
     * add events sequentially when the event has not been added to [pendingEvents] already
     */
    fun addEvent(type: EventType) {
        pendingEvents.run {
            // This makes adding idempotent, so adding Coupon twice before a dispatch leaves a
            // single Coupon entry.
            if (!contains(type)) add(type)
        }
    }

    // Dispatches the highest-priority pending event once every check has completed.
    fun dispatchNext() {
        // Each call removes at most one event, so callers must call again to drain the rest. If
        // any flag is false, the queue is left untouched.
        if (
            isAppReady
            && isAnnouncementReady
            && isForceLoginChecked
            && isAdReady
            && isCouponChecked
            && isTradesChecked
            && pendingEvents.isNotEmpty()
        ) {
            // remove takes the lowest order, so with Coupon(6) and Announcement(2) queued,
            // Announcement goes first. A removed event whose payload fields are null is dropped
            // without posting.
            when (pendingEvents.remove()) {
                EventType.AppDisable -> appDisableEvent.notifyLiveDataObserver()
                EventType.Announcement -> {
                    val id = announcementId
                    val text = announcementText
                    if (id != null && text != null) {
                        announcementEvent.postValue(ShowAnnouncement(id, text))
                    }
                }
                EventType.ForceLogout -> {
                    forceLogoutMessage?.let {
                        forceLogoutEvent.postValue(ShowForceLogout(it))
                    }
                }
                EventType.ForceLogin -> forceLoginEvent.notifyLiveDataObserver()
                EventType.TradesOrder -> tradesOrderEvent.notifyLiveDataObserver()
                EventType.Coupon -> {
                    couponInfo?.let {
                        couponEvent.postValue(ShowCouponPopup(it, couponIndex, couponParams))
                    }
                }
                EventType.Ad -> {
                    calleNix?.let {
                        adEvent.postValue(ShowAdEvent(it))
                    }
                }
                // The non-empty guard above means remove never reaches here with nothing queued.
                // This branch only completes the when.
                null -> {
                }
            }
        }
    }

    /**
     * order feeds the queue comparator, and lower values dispatch first.
     */
    enum class EventType(val order: Int) {
        AppDisable(1),
        Announcement(2),
        ForceLogout(3),
        ForceLogin(4),
        TradesOrder(5),
        Coupon(6),
        Ad(7)
    }

    /**
     * pendingEvents is sized to the seven event types. Since addEvent rejects duplicates, it never
     * holds more than that.
     */
    companion object {

        /**
         * These payloads are shared by all instances, and dispatchNext does not clear them after
         * posting.
         */
        @JvmField
        var announcementId: Int? = null
        @JvmField
        var announcementText: String? = null
        @JvmField
        var forceLogoutMessage: String? = null
        @JvmField
        var couponInfo: CyteRoDialogPresenter.DialogType? = null
        @JvmField
        var couponIndex: Int = 0
        @JvmField
        var couponParams: CouponCheckData? = null
        @JvmField
        var calleNix: CalleNixWrapper? = null

        /**
         * 事件依照 order 的順序處理
         *
         * The new incoming event will not be added to the queue if the event already exists in [pendingEvents].
         *
         * 用 PriorityQueue 來儲存 EventType，並且事件將會依照下列順序來處理
         *
         * Sorting of the event is AppDisable > Announcement > ForceLogout > ForceLogin > TradesOrder > CouponPopup > AdPopup
         */
        private val pendingEvents = PriorityQueue<EventType>(
            EventType.values().size
        ) { o1, o2 ->
            if (o1.order < o2.order) {
                -1
            } else if (o1.order == o2.order) {
                0
            } else {
                1
            }
        }
    }
}
