/*
 * Turns the repository's order status into LiveData values for a trades order reminder.
 * getTradesOrderStatus fetches in viewModelScope and hands the result to applyTradesOrderStatus,
 * which posts the title, message, address, time, progress, status and a display mode. The mode is
 * chosen by comparing the order group code and status with those saved in RetailStorePrefs on the
 * previous run, and both are then saved again. The same run stores the polling flag and interval
 * that startPolling needs, so a status with at least one active order must be applied before
 * polling can begin; stopPolling cancels the loop.
 */
package com.torlanix.px.tradesorder.reminder

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ColorRes2
import app.core.ResourceIds2
import app.livedata.ConsumableLiveData
import app.prefs.misc.RetailStorePrefs
import app.theme.UiHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TradesOrderReminderViewModel(private val repo: TradesOrderReminderRepo) : ViewModel() {

    /**
     * Private, so only this class posts to it; views read it through getStatusLiveData.
     */
    private val statusLiveData: ConsumableLiveData<TradesOrderStatus> = ConsumableLiveData()

    /**
     * Within this class, only postReminderMode posts to it.
     */
    val modeLiveData: ConsumableLiveData<ReminderMode> by lazy { ConsumableLiveData() }

    val messageLiveData = ConsumableLiveData<String>("")

    val addressLiveData = ConsumableLiveData<String>("")

    val timeLiveData = ConsumableLiveData<CharSequence>("")

    val titleLiveData = ConsumableLiveData<String>("")

    val progressLiveData: MutableLiveData<List<ProgressWrapper>> =
        ConsumableLiveData<List<ProgressWrapper>>(emptyList())

    /**
     * Copied from the last applied status, and startPolling does nothing while it is false; it is
     * unrelated to the isPolling parameter of postReminderMode.
     */
    private var isPolling = false

    /**
     * Stays null until a status with active orders is applied; it is passed to delay, so it is
     * read as milliseconds.
     */
    private var pollingInterval: Long? = null

    /**
     * Holds the running poll loop; it is null before the first startPolling and after stopPolling.
     */
    private var pollingJob: Job? = null


    /**
     * Runs inside the coroutine launched by getTradesOrderStatus and posts every value with
     * postValue; hideReminderIfNoOrders is only forwarded to postReminderMode, where it becomes
     * ReminderMode.isPolling.
     */
    private fun applyTradesOrderStatus(tradesOrderStatus: TradesOrderStatusWrapper, hideReminderIfNoOrders: Boolean) {
        // With no active orders it dismisses and clears the cache, then returns before the saved
        // prefs and polling fields are touched, so they keep their previous values.
        if (tradesOrderStatus.activeOrdersCount == 0) {
            postReminderMode(ReminderDisplayMode.Dismiss, hideReminderIfNoOrders)
            repo.resetTradesOrderCache()
            return
        }

        // Check the order list.
        val title = if (tradesOrderStatus.activeOrdersCount > 1) {
            // With 3 active orders, the text "3" is passed as the format argument; a single order
            // uses the plain string.
            repo.context.getString(
                ResourceIds2.trades_order_reminder_check_order_list_with_count,
                tradesOrderStatus.activeOrdersCount.toString()
            )
        } else {
            repo.context.getString(ResourceIds2.trades_order_reminder_check_order_list)
        }
        titleLiveData.postValue(title)

        // message, address, time(bookingPeriod)
        messageLiveData.postValue(tradesOrderStatus.message)
        val formattedAddress =
            repo.context.getString(ResourceIds2.trades_order_reminder_delivery_address, tradesOrderStatus.address)
        addressLiveData.postValue(formattedAddress)

        val timePrefix = repo.context.getString(ResourceIds2.trades_order_reminder_delivery_time)
        // Only the booking period is colored black; the prefix stays plain, and formatSpannable
        // joins the two.
        val timeSuffix = SpannableStringBuilder().apply {
            val black = repo.context.getColor(ColorRes2.black)
            UiHelper.appendWithSpan(
                this,
                tradesOrderStatus.bookingPeriod,
                ForegroundColorSpan(black)
            )
        }
        timeLiveData.postValue(UiHelper.formatSpannable(timePrefix, timeSuffix))

        // progress
        progressLiveData.postValue(tradesOrderStatus.progressList)

        // ReminderDisplayMode
        if (tradesOrderStatus.tradesOderGroupCode == RetailStorePrefs.getInstance(repo.context).tradesOrderReminderTGCode) {
            // 同一張訂單，根據上一次的狀態還原。
            if (tradesOrderStatus.status == RetailStorePrefs.getInstance(repo.context).tradesOrderReminderOrderStatus) {
                // If the saved group code and status both match, the mode value stored by setMode
                // is restored; a saved value that matches no ReminderDisplayMode falls back to
                // Expand.
                postReminderMode(
                    ReminderDisplayMode.values()
                        .firstOrNull { it.value == RetailStorePrefs.getInstance(repo.context).tradesOrderReminderMode }
                        ?: ReminderDisplayMode.Expand,
                    hideReminderIfNoOrders
                )
                // 同一張訂單，但是狀態 id 已更新。
            } else {
                postReminderMode(ReminderDisplayMode.Expand, hideReminderIfNoOrders)
            }

            // 不同訂單，預設 Expand。
        } else {
            // A new group code clears the repository cache before the new order is shown expanded.
            repo.resetTradesOrderCache()
            postReminderMode(ReminderDisplayMode.Expand, hideReminderIfNoOrders)
        }

        // The raw status string is matched against each enum value; a status that matches none is
        // treated as Unknown.
        when (
            TradesOrderShippingStatus.values()
                .firstOrNull { it.value == tradesOrderStatus.status } ?: TradesOrderShippingStatus.Unknown
        ) {
            // These are in-progress states: not final, no customer service link, and an empty
            // description.
            TradesOrderShippingStatus.WaitingToShipping,
            TradesOrderShippingStatus.ConfirmedToShipping,
            TradesOrderShippingStatus.ShippingProcessing,
            TradesOrderShippingStatus.StaffPickupFinish,
            TradesOrderShippingStatus.WaitingToCourierPickup,
            TradesOrderShippingStatus.Couriering -> {
                // 待出貨, 已出貨
                statusLiveData.postValue(
                    TradesOrderStatus(
                        isFinalStatus = false,
                        canGoToCustomerService = false,
                        tradesOrderDescription = ""
                    )
                )
            }
            TradesOrderShippingStatus.CourierFinish -> {
                // 完成
                statusLiveData.postValue(
                    TradesOrderStatus(
                        isFinalStatus = true,
                        canGoToCustomerService = false,
                        tradesOrderDescription = ""
                    )
                )
            }
            // The three cancel states and CourierFail below differ only in their prefix and link
            // text; both branches mark the order final and allow customer service.
            TradesOrderShippingStatus.Cancel,
            TradesOrderShippingStatus.CourierOverdue,
            TradesOrderShippingStatus.CancelRequesting -> {
                // 取消
                val prefix = repo.context.getString(ResourceIds2.trades_order_reminder_status_cancel_description)
                // The link text is colored dark sky blue and placed after the plain prefix through
                // formatSpannable.
                val contactCustomerService = SpannableStringBuilder().apply {
                    val contentStr =
                        repo.context.getString(ResourceIds2.trades_order_reminder_contact_customer_service)
                    var dark_sky_blue = repo.context.getColor(ColorRes2.dark_sky_blue)
                    UiHelper.appendWithSpan(
                        this,
                        contentStr,
                        ForegroundColorSpan(dark_sky_blue)
                    )
                }.let { UiHelper.formatSpannable(prefix, it) }
                statusLiveData.postValue(
                    TradesOrderStatus(
                        isFinalStatus = true,
                        canGoToCustomerService = true,
                        tradesOrderDescription = contactCustomerService
                    )
                )
            }
            TradesOrderShippingStatus.CourierFail -> {
                // 失敗
                val prefix = repo.context.getString(ResourceIds2.trades_order_reminder_status_fail_description)
                val contactCustomerService = SpannableStringBuilder().apply {
                    val contentStr = repo.context.getString(
                        ResourceIds2.trades_order_reminder_status_fail_contact_customer_service
                    )
                    var dark_sky_blue = repo.context.getColor(ColorRes2.dark_sky_blue)
                    UiHelper.appendWithSpan(
                        this,
                        contentStr,
                        ForegroundColorSpan(dark_sky_blue)
                    )
                }.let { UiHelper.formatSpannable(prefix, it) }
                statusLiveData.postValue(
                    TradesOrderStatus(
                        isFinalStatus = true,
                        canGoToCustomerService = true,
                        tradesOrderDescription = contactCustomerService
                    )
                )
            }
            // Only an unmatched status dismisses here, and no status value is posted for it; this
            // Dismiss is posted after the Expand or restored mode above, so it is the latest mode.
            TradesOrderShippingStatus.Unknown -> {
                postReminderMode(ReminderDisplayMode.Dismiss, hideReminderIfNoOrders)
            }
        }

        // Saved on every run that passes the zero-order check, Unknown included, so the next fetch
        // compares against this order and status.
        RetailStorePrefs.getInstance(repo.context).tradesOrderReminderTGCode =
            tradesOrderStatus.tradesOderGroupCode
        RetailStorePrefs.getInstance(repo.context).tradesOrderReminderOrderStatus = tradesOrderStatus.status
        // The polling settings are refreshed from each applied status, but a loop that is already
        // running keeps the interval it captured until it is restarted.
        isPolling = tradesOrderStatus.isPollingEnable
        pollingInterval = tradesOrderStatus.pollingInterval
    }

    /**
     * Any exception from the fetch or from applying the result dismisses the reminder instead of
     * propagating.
     */
    fun getTradesOrderStatus(hideReminderIfNoOrders: Boolean) {
        viewModelScope.launch {
            try {
                repo.fetchTradesOrderStatus().let { tradesOrderStatus ->
                    applyTradesOrderStatus(tradesOrderStatus, hideReminderIfNoOrders)
                }
            } catch (e: Exception) {
                postReminderMode(ReminderDisplayMode.Dismiss, hideReminderIfNoOrders)
            }
        }
    }

    fun getStatusLiveData(): ConsumableLiveData<TradesOrderStatus> = statusLiveData

    /** Keeps the shown mode, so the same order and status open in it again. */
    fun setMode(mode: ReminderDisplayMode) {
        // The value is only stored here; applyTradesOrderStatus reads it back when both the group
        // code and the status match the saved ones.
        RetailStorePrefs.getInstance(repo.context).tradesOrderReminderMode = mode.value
    }

    /**
     * Setting the field to null makes the next startPolling launch a new loop instead of touching
     * the cancelled job.
     */
    fun stopPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }

    /**
     * Needs a previously applied status with polling enabled; calling it while the loop is active
     * does nothing.
     */
    fun startPolling() {
        val interval: Long? = pollingInterval
        if (isPolling && interval != null) {
            // 沒有執行中的 job 時才開始 polling
            if (pollingJob?.isActive != true) {
                // An existing inactive job is started; with no job, a new loop is launched and
                // stored in pollingJob.
                pollingJob?.start() ?: run {
                    pollingJob =
                        viewModelScope.launch {
                            try {
                                // Each tick waits for the interval, then launches a separate fetch
                                // with hideReminderIfNoOrders set to true; the loop ends only on
                                // cancellation, which the empty catch absorbs.
                                while (true) {
                                    delay(interval)
                                    getTradesOrderStatus(true)
                                }
                            } catch (e: Exception) {
                            }
                        }
                }
            }
        }
    }

    /**
     * Public, so views can post a mode too; the second argument is stored as
     * ReminderMode.isPolling, and this class always passes hideReminderIfNoOrders there.
     */
    fun postReminderMode(reminderDisplayMode: ReminderDisplayMode, isPolling: Boolean) {
        modeLiveData.postValue(
            ReminderMode(
                reminderDisplayMode,
                isPolling
            )
        )
    }
}
