/*
 * Drives a coupon product screen. It loads the coupon detail together with the member's status,
 * builds a CouponData model, then loads the coupon's product categories and first product page,
 * and pushes each result to an optional view. Collecting the coupon, changing the category or sort
 * (onSelectionChanged) and sharing a short link are the other entry points. Three error flags, one
 * per request kind, are shared with the category consumers, and updateState folds them into one
 * view state. Every Rx subscription is added to the shared composite disposable, and sharing runs
 * in a coroutine on a lazily created supervisor job.
 */
package app.coupon.product

import android.content.Context
import androidx.annotation.VisibleForTesting
import app.coupon.R
import app.coupon.exchange.CategoryListMapper
import app.coupon.exchange.MisaRiaManager
import app.coupon.exchange.CouponMainRepo
import app.coupon.exchange.ProductListMapper
import app.coupon.filter.CouponFilterType
import app.coupon.model.CouponData
import app.core.TorlaNixApp
import e.a.dynamiclink.AnalyticsInfo
import e.a.dynamiclink.DynamicLinkParameters
import app.navigation4.ShareContent.ShareDispatcher
import e.a.dynamiclink.ShortLinkObservable
import io.reactivex.Observable
import app.prefs.misc.RetailStorePrefs
import app.rx.DisposableHolder
import app.salepage.list2.SalePage2
import app.util.StringUtils
import com.torlanix.data.model.category.Category
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList
import com.torlanix.data.model.cytero.CyteRoProduct
import com.torlanix.module.coupon.service.CollectCouponException
import com.torlanix.module.coupon.service.GetCouponDetailException
import com.torlanix.retrofit.TorlaNixApiClient
import cytero.CyteRoUtils
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

class CouponProductPresenter(
    private val manager: MisaRiaManager,
    private val compositeDisposableHelper: DisposableHolder,
    private val from: String?,
    private val couponId: Long,
    private val sellerId: Long,
    private val repo: CouponMainRepo
) : OnSelectionChangedListener {

    /**
     * Every view call is a safe call, so results that arrive while this is null are dropped.
     */
    var view: CouponListView? = null
    /**
     * A PRE_LOAD placeholder until handleCouponData replaces it; CategoryListConsumer and the
     * product callback read it through isCollectedNotUsed.
     */
    var coupon: CouponData = CouponData.Builder()
            .apply { status = CouponData.CouponStatus.PRE_LOAD }
            .build()
    /**
     * Each flag holds the last outcome of one request kind; updateState shows the dialog if any
     * flag is true, and no data otherwise.
     */
    var isCategoryError: Boolean = false
    var isProductError: Boolean = false
    var isDetailError: Boolean = false

    /**
     * Created on the first triggerShare call, so a presenter that never shares never creates a
     * job.
     */
    private val scope by lazy(SupervisorJobFactory)

    /**
     * Collects the coupon, then reloads the detail so the model carries the new status; an
     * unparseable discount type falls back to CYTERO.
     */
    fun collectCoupon(coupon: CouponData) {
        this.view?.showDialog()
        val type = CouponFilterType.fromString(coupon.discountType) ?: CouponFilterType.CYTERO
        val disposable = repo.collectCyteRo(this.couponId, coupon.isUnlimited, type).flatMapSingle {
            // A non-empty message from the collect call is shown before the detail is reloaded.
            if (!"".equals(it)) {
                this.view?.showMessage(it)
            }
            fetchCouponDetail()
        }.subscribe({
            // Both flags are false, so this reload neither requests categories again nor tries to
            // collect again.
            handleCouponData(it, false, false)
            this.view?.showSuccess()
            this.view?.showError()
            this.view?.showContent()
        }, {
            // Only CollectCouponException gets its own message, but every failure still restores
            // the content view.
            if (it is CollectCouponException) {
                this.view?.showCollectError(it)
            }
            this.view?.showError()
            this.view?.showContent()
        })
        compositeDisposableHelper.compositeDisposable.add(disposable)
    }

    @VisibleForTesting
    fun updateState() {
        if (isDetailError || isCategoryError || isProductError) {
            this.view?.showDialog()
        } else {
            this.view?.showNoData()
        }
    }

    /**
     * The detail is fetched first because its discount type picks the status request. The two
     * results are then zipped into a CouponDetailWithStatus by SalePageViewModel, and an error
     * from either request reaches the subscriber.
     */
    fun fetchCouponDetail(): Single<CouponDetailWithStatus> {
        return repo.getCyteRoDetail(this.couponId, this.sellerId).flatMap { cyteRoDetail ->
            val type = CouponFilterType.fromString(cyteRoDetail.discountTypeDef) ?: CouponFilterType.CYTERO
            repo.getMemberCyteRoStatus(this.couponId, this.sellerId, type)
                .zipWith(
                    Single.just(cyteRoDetail),
                    SalePageViewModel<CyteRoMemberCyteRoStatusList, CyteRoDetail, CouponDetailWithStatus>(this)
                )
        }
    }

    /**
     * Initial load; with shouldCollect true, a collect follows the first detail unless the coupon
     * is already collected.
     */
    fun loadCouponDetail(shouldCollect: Boolean) {
        this.view?.showLogin()
        val disposable = fetchCouponDetail().subscribe({
            isDetailError = false
            updateState()
            handleCouponData(it, true, shouldCollect)
        }, {
            // EMPTY is not counted as an error: the flag is cleared and the empty view is shown.
            // MESSAGE only shows a toast and leaves the flag unchanged, and any other error sets
            // it.
            if (it is GetCouponDetailException && it.errorType == GetCouponDetailException.ErrorType.EMPTY) {
                isDetailError = false
                updateState()
                this.view?.showEmpty()
            } else if (it is GetCouponDetailException && it.errorType == GetCouponDetailException.ErrorType.MESSAGE) {
                view?.showToast(it.message ?: "")
            } else {
                isDetailError = true
                updateState()
            }
            this.view?.showContent()
        })
        compositeDisposableHelper.compositeDisposable.add(disposable)
    }

    private fun handleCouponData(data: CouponDetailWithStatus, loadCategories: Boolean, shouldCollect: Boolean) {
        // The model is built against the current time, so time-based status is judged at the
        // moment of load.
        val coupon = manager.buildCouponModel(data.detail, data.memberStatus, Date(), this.from)
        if (CyteRoUtils.isGift(coupon.discountType)) {
            this.view?.setLoading(coupon.isLimitedTime)
        }
        this.coupon = coupon
        this.view?.showCouponAdded(coupon)

        val isOpenCardOrBirthday = MisaRiaManager.isOpenCardOrBirthday(coupon.code)
        // The list is shown for a coupon that is neither usable nor no-limit, unless it has an
        // open-card or birthday code or the screen was opened from the shopping cart.
        if (!isOpenCardOrBirthday && !coupon.isUsable && !coupon.isNoLimit && from != "arg_from_shopping_cart_cytero") {
            this.view?.showList()
        }

        // Opened from the shopping cart or from point exchange, the screen hides refresh instead
        // of showing the coupon detail.
        if (from != "arg_from_shopping_cart_cytero" && from != "arg_from_point_exchange") {
            this.view?.showCouponDetail(coupon)
        } else {
            this.view?.hideRefresh()
        }

        if (shouldCollect && coupon.status != CouponData.CouponStatus.COLLECTED) {
            collectCoupon(coupon)
        }

        // A collected but unused coupon shows no products. Otherwise categories and page 0 of
        // category 0 are requested, but only on a load that asks for categories.
        if (coupon.status == CouponData.CouponStatus.COLLECTED && !coupon.isUsing) {
            this.view?.showCouponRemoved(coupon)
            this.view?.hideLoading()
            this.view?.showContent()
        } else {
            if (loadCategories) {
                val locationId = RetailStorePrefs.getInstance(TorlaNixApp.getAppContext()).locationId
                val couponService = this.repo.couponService
                val torlaNixApiClient = TorlaNixApiClient.getInstance()
                // If the stream completes without an item, single hands the consumer an empty
                // list.
                val disposable = torlaNixApiClient.cyteRoService.getCyteRoProductCategoryList(this.repo.storeId, this.couponId, locationId)
                    .toObservable()
                    .doOnError(couponService.errorConsumer)
                    .map(CategoryListMapper)
                    .single(arrayListOf<Category>())
                    .subscribe(CategoryListConsumer(this), ErrorConsumer(this))
                this.compositeDisposableHelper.compositeDisposable.add(disposable)

                onSelectionChanged(0, 0, 0, false)
            }
        }
    }

    /**
     * Loads one product page for the chosen category, sort and page; isAppend tells the view to
     * add the page rather than replace the list.
     */
    override fun onSelectionChanged(categoryId: Int, sortType: Int, page: Int, isAppend: Boolean) {
        this.view?.showLogin()
        val locationId = RetailStorePrefs.getInstance(TorlaNixApp.getAppContext()).locationId
        val couponService = this.repo.couponService
        val torlaNixApiClient = TorlaNixApiClient.getInstance()
        val disposable = torlaNixApiClient.cyteRoService.getCyteRoProductList(this.repo.storeId, this.couponId, categoryId, sortType, page, locationId)
            .toObservable()
            .doOnError(couponService.errorConsumer)
            .map(ProductListMapper)
            .single(arrayListOf<CyteRoProduct>())
            .subscribe({
                val pageList = arrayListOf<SalePage2>()
                it?.forEach { product ->
                    pageList.add(SalePage2(product.salePageId, product.title, product.price, false, null, product.picList, product.picUrl, product.suggestPrice, product.isSoldOut))
                }

                // An empty page is still passed on when appending; for a collected but unused
                // coupon the removed state is shown instead.
                if ((pageList.isNotEmpty() || isAppend) && !isCollectedNotUsed(coupon)) {
                    this.view?.showCoupons(pageList, isAppend)
                } else {
                    this.view?.showCouponRemoved(coupon)
                }

                isProductError = false
                updateState()
                this.view?.showContent()
            }, {
                isProductError = true
                updateState()
                this.view?.showContent()
            })
        this.compositeDisposableHelper.compositeDisposable.add(disposable)
    }

    /**
     * Builds a short dynamic link on an IO thread, then opens the share sheet on Main with the
     * description as title and the short URL as content.
     */
    fun triggerShare(context: Context, description: String, link: String, couponId: Long) {
        this.view?.showRetry()
        CoroutineScope(scope + Dispatchers.IO).launch {
            try {
                // The campaign content is the coupon-detail string followed by the id, so coupon
                // 42 gives that string plus "[-42]".
                val analyticsInfo = AnalyticsInfo(
                    context.getString(R.string.fa_utm_app_sharing),
                    context.getString(R.string.fa_utm_cpc),
                    context.getString(R.string.fa_coupon_detail) + "[-" + couponId + "]"
                )
                // blockingFirst holds this IO thread until the link is built or fails; a failure
                // skips sharing through the catch below.
                val url = Observable.create(ShortLinkObservable<String>(DynamicLinkParameters(link, analyticsInfo))).blockingFirst()
                withContext(Dispatchers.Main) {
                    view?.showSearch()
                    ShareDispatcher().apply {
                        title = description
                        content = url
                    }.build().share(context)
                }
            } catch (e: Exception) {
                // sharing is skipped when the link cannot be built
            }
        }
    }

    /**
     * An inner class, so each instance needs a presenter, which is why SalePageViewModel holds
     * one.
     */
    inner class CouponDetailWithStatus(
        var detail: CyteRoDetail,
        var memberStatus: CyteRoMemberCyteRoStatusList
    )

    companion object {
        /**
         * True for a collected coupon that is not in use; this hides categories and products.
         */
        fun isCollectedNotUsed(coupon: CouponData): Boolean {
            return coupon.status == CouponData.CouponStatus.COLLECTED && !coupon.isUsing
        }
    }
}
