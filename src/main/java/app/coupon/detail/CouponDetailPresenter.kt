/*
 * Drives the coupon detail screen. showLoading fetches the coupon, keeps the first feed entry as
 * currentItem and pushes hints plus exactly one action state to the view. addItem claims the
 * coupon and writes the reply's fields back into that same item. Rx subscriptions share one
 * CompositeDisposable and share coroutines run under one lazily created Job, and clear() ends
 * both. autoTakePending, set by the constructor or by setRefreshing, makes the next load claim the
 * coupon once, if the user is logged in and has not taken it yet.
 */
package app.coupon.detail

import android.content.Context
import app.core.TorlaNixApp
import app.core.ResourceIds2
import app.coupon.CouponRules
import app.navigation4.ShareContent.ShareDispatcher
import e.a.dynamiclink.ShortLinkObservable
import io.reactivex.Observable
import e.a.dynamiclink.AnalyticsInfo
import e.a.dynamiclink.DynamicLinkParameters
import app.util.StringUtils
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.php.PhpCouponTakeResponse
import io.reactivex.disposables.CompositeDisposable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CouponDetailPresenter(
    private val view: CouponDetailView,
    private val repo: CouponRepository,
    private val couponId: Long,
    isPullHint: Boolean = false
) : CouponPageView {

    /**
     * Read and cleared only in showLoading's callback, and reported by hasNextPage.
     */
    private var autoTakePending: Boolean = isPullHint
    private var currentItem: PhpCouponItem? = null
    private val disposables = CompositeDisposable()
    /**
     * One Job is the parent of every share coroutine, so cancelling it in clear() cancels any
     * pending share; clear() creates the Job if it was never used.
     */
    private val scope by lazy(CoroutineContextProvider)

    override fun showLoading() {
        view.showLoading()

        val subscriber = StringUtils.createSubscriber<PhpCouponList> { resp ->
            view.hideLoading()
            // An empty feed shows the empty state and leaves currentItem as it was.
            if (resp.feed.size > 0) {
                val item = resp.feed[0]
                currentItem = item
                val isSpecialKind = item.coupon != null && StringUtils.normalize(item.coupon.kind) in listOf("opencard", "birthday", "vip", "fennoza")
                if (isSpecialKind) {
                    view.showFirstTakeHint()
                }
                if (item.coupon?.type_id == 0) {
                    view.showTypeZeroWarning()
                }
                val originType = item.coupon?.serial_number_origin_type ?: ""
                when (StringUtils.normalize(originType)) {
                    "familyfamiport" -> view.showFamilyMartHint()
                    "familycoupon" -> view.showFamilyMartHint()
                }
                view.showCouponState(item)
                view.showCouponInfo(item)
                val showUseForSpecial = item.coupon != null && StringUtils.normalize(item.coupon.kind) in listOf("opencard", "birthday", "vip", "fennoza")
                // The first matching branch wins: a special-kind coupon whose usage status is not
                // true shows the use action even when logged out, before login or limits are
                // checked.
                when {
                    showUseForSpecial && item.coupon?.user_usage_status != true -> view.showUseAction(item)
                    StringUtils.isLoggedIn() && item.coupon?.user_take_status == true && item.coupon?.user_usage_status == true -> view.showUsedState(item)
                    StringUtils.isLoggedIn() && item.coupon?.user_take_status == true -> view.showUseAction(item)
                    // A type 1 coupon whose count_limit has reached usage_limit, for example 5 <=
                    // 5, shows the limit-reached state.
                    item.coupon?.type_id == 1 && item.coupon.count_limit <= item.coupon.usage_limit -> view.showLimitReached()
                    // Equivalent to kind == "appfirstdownload" and (flag already picked, or
                    // CouponRules.isUsable false); an unpicked, usable first-download coupon falls
                    // through to showCannotTake.
                    !(StringUtils.normalize(item.coupon?.kind) != "appfirstdownload" || !repo.isFirstDownloadPicked() && CouponRules.isUsable(item)) -> view.showFirstDownloadHint()
                    else -> view.showCannotTake()
                }
                if (StringUtils.isLoggedIn() && autoTakePending) {
                    // Cleared before taking so later reloads do not claim again; a null take
                    // status also skips the claim.
                    autoTakePending = false
                    if (item.coupon?.user_take_status == false) {
                        addItem(item)
                    }
                }
            } else {
                view.showEmptyState()
            }
        }
        val disposable = repo.getCouponDetail(couponId)
            .subscribeWith(subscriber)
        disposables.add(disposable)
    }

    override fun setRefreshing(isHint: Boolean) {
        this.autoTakePending = isHint
    }

    /**
     * Input that does not parse is returned unchanged; the input pattern is the same resource as
     * formatUseDate's output pattern, so dates patched by addItem can be reformatted here.
     */
    override fun formatCode(dateString: String): String {
        var dateString = dateString
        try {
            val inputFormat = SimpleDateFormat(TorlaNixApp.getAppResources().getString(ResourceIds2.date_format_yyyy_mm_dd_hh_mm_ss), Locale.getDefault())
            val outputFormat = SimpleDateFormat(TorlaNixApp.getAppResources().getString(ResourceIds2.date_format_yyyy_mm_dd_hh_mm), Locale.getDefault())
            val value = inputFormat.parse(dateString)
            dateString = outputFormat.format(value)
        } catch (ignored: ParseException) {
        }

        return dateString
    }

    /**
     * Disposes pending detail and take requests so their callbacks stop reaching the view; clear
     * rather than dispose leaves the container usable for later loads.
     */
    override fun clear() {
        disposables.clear()
        scope.cancel()
    }

    override fun isEmpty(): Boolean {
        return StringUtils.isLoggedIn()
    }

    override fun showCodeDialog(context: Context, description: String, link: String, index: Int) {
        view.showShareProgress()

        // Runs on the IO dispatcher because blockingFirst below waits for the short-link request;
        // view calls switch back to Main.
        CoroutineScope(scope + Dispatchers.IO).launch {
            try {
                val shortLink = AtomicReference<String?>()
                val pcf = context.getString(ResourceIds2.fa_utm_app_sharing)
                val pmd = context.getString(ResourceIds2.fa_utm_cpc)
                // The index is appended as a suffix, so index 3 gives the coupon-detail string
                // followed by [-3].
                val halcf = "${context.getString(ResourceIds2.fa_coupon_detail)}[-$index]"
                val analyticsInfo = AnalyticsInfo(pcf, pmd, halcf)
                val params = DynamicLinkParameters(link, analyticsInfo)
                shortLink.set(Observable.create(ShortLinkObservable<String>(params)).blockingFirst())
                withContext(Dispatchers.Main) {
                    view.hideShareProgress()
                    val dispatcher = ShareDispatcher()
                    dispatcher.title = description
                    dispatcher.content = shortLink.get()
                    dispatcher.build().share(context)
                }
            } catch (e: Exception) {
                // sharing is skipped when the link cannot be built
                withContext(Dispatchers.Main) {
                    view.hideShareProgress()
                    view.showErrorMessage(e.message ?: "")
                }
            }
        }
    }

    override fun hasNextPage(): Boolean {
        return autoTakePending
    }

    override fun getCouponId(): Long {
        return couponId
    }

    /**
     * Claims the couponId given to the constructor, not an id read from item; on success the
     * reply's fields are written into item.coupon in place, so getSelectedItem sees them when item
     * is currentItem.
     */
    override fun addItem(item: PhpCouponItem) {
        view.showLoading()

        val subscriber = StringUtils.createSubscriber<PhpCouponTakeResponse> { resp ->
            view.hideLoading()
            // A null reply only hides the loading indicator.
            if (resp != null) {
                if (resp.status == "success") {
                    val coupon = item.coupon
                    resp.data?.apply {
                        coupon.user_take_status = this.isTaken
                        coupon.user_usage_status = this.isUsed
                        // Dates are converted to the pattern formatCode parses; dates that do not
                        // parse are kept as sent.
                        coupon.use_start_date = formatUseDate(this.useStartDate)
                        coupon.use_end_date = formatUseDate(this.useEndDate)
                        coupon.location_coupon_use_duration_type = this.locationCouponUseDurationType
                    }
                    view.showTakeSuccess(item)
                    val kind = item.coupon?.kind ?: ""
                    if (StringUtils.normalize(kind) == "appfirstdownload") {
                        repo.markFirstDownloadPicked(item)
                    }
                } else {
                    val kind = item.coupon?.kind ?: ""
                    // The return code is compared ignoring case, and for a first-download coupon
                    // it sets the local picked flag and shows the hint; the server message is
                    // shown on every failure.
                    if (StringUtils.normalize(kind) == "appfirstdownload" && "APIC2001".equals(resp.returnCode, ignoreCase = true)) {
                        repo.markFirstDownloadPicked(item)
                        view.showFirstDownloadHint()
                    }
                    view.showErrorMessage(resp.message ?: "")
                }
            }
        }
        val disposable = repo.takeCoupon(couponId)
            .subscribeWith(subscriber)
        disposables.add(disposable)
    }

    override fun getSelectedItem(): PhpCouponItem? {
        return currentItem
    }

    /**
     * Null maps to null, and text that does not parse is returned unchanged.
     */
    fun formatUseDate(dateStr: String?): String? {
        var dateStr = dateStr
        if (dateStr == null) return null
        try {
            val inputFormat = SimpleDateFormat(TorlaNixApp.getAppResources().getString(ResourceIds2.date_format_yyyy_mm_dd_t_hh_mm_ss), Locale.getDefault())
            val outputFormat = SimpleDateFormat(TorlaNixApp.getAppResources().getString(ResourceIds2.date_format_yyyy_mm_dd_hh_mm_ss), Locale.getDefault())
            val value = inputFormat.parse(dateStr)
            dateStr = outputFormat.format(value)
        } catch (ignored: ParseException) {
        }

        return dateStr
    }
}
