/*
 * Drives the sale page list screen. loadTelreMex starts up to three independent requests: category
 * promotions, tags when the CMS setting enables them, and the first page of sale pages. All their
 * subscriptions go into one composite, so the next load cancels them. The first page is requested
 * only after curatorableFlow says whether the category is selectable, which may first need the
 * shop category tree. Later pages are appended by TelreMexConsumer through the public productCards
 * and productCardAttribute, and share builds a short link from the stored category name.
 */
package app.salepage.list

import app.settings.AppConfig
import app.settings.CmsPreferences
import e.a.category.tree.CategoryListObserver
import e.a.category.tree.CategoryRepository
import e.a.dynamiclink.DynamicLinkParameters
import e.a.dynamiclink.ShortLinkObservable
import app.theme.mapApolloErrorsWithDefault
import app.theme.toPythiaResponse
import app.rx.DisposableHolder
import app.rx.NoOpSubscriber
import app.salepage.list2.ProductCardAttribute
import app.navigation4.ShareContent
import app.navigation4.Shareable.ShareableLink
import app.salepage.SalePageOrderType
import app.productcard.ProductCardEntity
import com.apollographql.apollo.api.Input
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.graphql.api.Android_nununiDataQuery
import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery
import com.torlanix.graphql.api.telreMex.Android_getShopCategoryPromotionQuery
import com.torlanix.graphql.api.type.NununiCategory
import com.torlanix.graphql.api.type.NununiInput
import com.torlanix.graphql.api.type.PageType
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class TelreMexPresenter(
    val view: TelreMexView,
    val shopId: Int,
    val categoryId: Int,
    initialOrderBy: SalePageOrderType?,
    val locationId: Int?,
    val shippingType: List<String>?,
    private val mRepo: SalePageMappers
) {

    /**
     * Reset to false by LoadingResetAction and TelreMexErrorConsumer; nothing in this class
     * sets it.
     */
    var isLoading = false

    /**
     * Assigned only when a first page arrives. TelreMexConsumer reads it, so mapping a paging
     * result before a successful first load throws UninitializedPropertyAccessException.
     */
    lateinit var productCardAttribute: ProductCardAttribute
    /**
     * Stays -1 until a first page with page info sets it from totalSize.
     */
    internal var totalCount = -1

    /**
     * Seeded from the constructor, then replaced by each first page's orderByDef. InitParamsMapper
     * and later loads read the current value.
     */
    var orderBy: SalePageOrderType? = initialOrderBy
    /**
     * Holds the selectable answer for categoryId, or null until curatorableFlow computes it. While
     * null, the view receives false.
     */
    private var isCuratorable: Boolean? = null

    /**
     * Holds the cards shown now. Each first page clears it and TelreMexConsumer appends to it, so
     * its size is the paging offset.
     */
    val productCards = arrayListOf<ProductCardEntity>()

    /**
     * Category name from the last first page, or empty. It becomes the share link description.
     */
    private var shareDescription = ""
    /**
     * Filled only when categoryId is non-zero, and cleared on each first page.
     */
    private val layoutTemplates = ArrayList<LayoutTemplateData>()

    /**
     * Holds every subscription, so one clear cancels promotion, tag, first-page and share work
     * together.
     */
    internal val disposables = DisposableHolder()

    /**
     * Built once in init; each loadTelreMex subscribes to the same flow again.
     */
    internal val curatorableFlow: Flowable<Boolean>
    
    /**
     * When the category tree is not loaded yet, the shop category list is fetched and
     * isCuratorable is read after the result arrives. Otherwise the repository's current answer is
     * used at once.
     */
    init {
        curatorableFlow = isCuratorable?.let {
            Flowable.just(it)
        } ?: if (CategoryRepository.getInstance().isEmpty) {

            // apply subscribes CategoryListObserver to fill the repository and still returns the
            // same Flowable, which loadTelreMex later subscribes to again for the mapping below.
            TorlaNixApiClient.instance.cdnService.getShopCategoryList(AppConfig.shopId).apply {
                subscribeWith(CategoryListObserver(CategoryRepository.getInstance()))
            }.map {
                // Stores the answer so updateOrderType can pass it to the view after the first
                // page.
                isCuratorable = CategoryRepository.getInstance().isSelectable(categoryId)
                isCuratorable ?: CategoryRepository.getInstance().isSelectable(categoryId)
            }
        } else {

            // The repository is already filled, so the answer is computed once here and stored.
            // Every later load replays this same value.
            Flowable.just(CategoryRepository.getInstance().isSelectable(categoryId).also { selectable ->
                isCuratorable = selectable
            })
        }
    }

    /**
     * Disposes whatever the previous load or share started, then subscribes each request on its
     * own, so a failing request does not stop the others.
     */
    fun loadTelreMex() {
        // clear disposes the held subscriptions but leaves the composite open for the adds below.
        disposables.compositeDisposable.clear()

        val promotionDisposable = TorlaNixApiClient
            .queryCdn(Android_getShopCategoryPromotionQuery(shopId, categoryId))
            .toPythiaResponse()
            .mapApolloErrorsWithDefault<Android_getShopCategoryPromotionQuery.Data>()
            .map(PromotionListMapper)
            .doOnError(ThrowableLogger.telreMexErrorLogger)
            .doOnNext {
                // Categories are shown only when the request succeeds. On error nothing reaches
                // the view.
                view.showCategories(it)
            }.subscribeWith(NoOpSubscriber())

        disposables.compositeDisposable.add(promotionDisposable)

        // Read on every call, so a changed setting applies from the next load.
        val isTagCategoryEnabled = CmsPreferences.getInstance().isShowTagCategory()

        // When tags are disabled, no tag request is made and showTags is never called.
        if (isTagCategoryEnabled) {
            val tagDisposable = TorlaNixApiClient
                .queryCdn(
                    Android_nununiDataQuery(
                        shopId,
                        NununiInput(
                            PageType.CATEGORYTYPE,
                            categoryInput = Input.fromNullable(
                                NununiCategory(
                                    categoryId = Input.fromNullable(categoryId.toString())
                                )
                            )
                        ),
                        false
                    )
                )
                .toPythiaResponse()
                .mapApolloErrorsWithDefault<Android_nununiDataQuery.Data>()
                .map(TagListMapper.instance)
                .doOnError(ThrowableLogger.tagErrorLogger)
                .doOnNext {
                    view.showTags(it)
                }
                .subscribeWith(NoOpSubscriber())

            // Added only on this branch, so the composite holds the tag request only when tags are
            // enabled.
            disposables.compositeDisposable.add(tagDisposable)
        }

        // Waits for curatorableFlow, then builds params from the current orderBy, which an earlier
        // first page may have replaced.
        val telreMexDisposable = curatorableFlow.map { isCuratorable ->
            TelreMexParams(categoryId = categoryId,
                orderBy = orderBy,
                isCuratorable = isCuratorable,
                locationId = locationId,
                shippingType = shippingType
            )
        }.flatMap { params ->
            TorlaNixApiClient
                .queryCdn(
                    Android_getSalePageInitQuery(
                        shopId,
                        params.categoryId,
                        Input.fromNullable(params.orderBy?.orderType ?: ""),
                        Input.fromNullable(params.isCuratorable),
                        0,
                        40,
                        Input.fromNullable(params.categoryId.toString()),
                        Input.fromNullable(params.locationId),
                        Input.fromNullable(params.shippingType)
                    )
                )
                .toPythiaResponse()
                .mapApolloErrorsWithDefault<Android_getSalePageInitQuery.Data>()
                .map(SalePageInitMapper)
        }.doOnNext { data ->

            productCardAttribute = data.productCardAttributes
            // productCardAttribute is set first, so the mapping below and later TelreMexConsumer
            // calls use this page's attribute. Clearing drops the cards of any earlier load, so
            // paging restarts after this page.
            productCards.clear()
            layoutTemplates.clear()

            view.hideLoading()
            // Templates are kept and passed on only for a real category. With categoryId 0 the
            // list is empty and showLayoutTemplate receives null.
            val layouts = if (categoryId != 0) {
                layoutTemplates.addAll(data.layoutTemplateData)
                data.layoutTemplateData
            } else {
                emptyList()
            }
            // Without pageInfo the view gets no header, order, total or cards, even though loading
            // is already hidden.
            data.pageInfo?.let {
                val shopCategoryName = it.shopCategoryName ?: ""
                val statusDefinition = it.statusDef ?: ""
                val categoryTypeDefinition = it.listModeDef ?: ""

                view.showPageInfo(
                    shopCategoryName,
                    statusDefinition,
                    categoryTypeDefinition
                )

                // The server's orderByDef replaces the local order. If getByOrderType returns
                // anything other than a SalePageOrderType, orderBy becomes null and later paging
                // sends an empty order type.
                orderBy = SalePageOrderType.getByOrderType(it.orderByDef) as? SalePageOrderType
                view.updateOrderType(orderBy, isCuratorable ?: false)
                totalCount = it.totalSize

                // Example: 40 sale pages give 40 cards and productCards.size becomes 40, so the
                // next paging request starts from 40.
                it.telreMex?.let { sortedTelreMex ->
                    val products = sortedTelreMex.map {
                            salePage ->
                        ProductCardEntity.fromProductCard(salePage, productCardAttribute)
                    }

                    productCards.addAll(products)
                    view.showLayoutTemplate(layouts.firstOrNull(), products)
                }
            }
            // Empty when there is no pageInfo or no category name.
            shareDescription = data.pageInfo?.shopCategoryName ?: ""
        }
        .doOnError { throwable ->
            val errorMessage = "bff/loadTelreMex: get telreMex error. error: ${throwable.stackTrace}"
            // Only hides loading. Cards and page state from an earlier load stay as they were,
            // because clearing happens only on success.
            view.hideLoading()
        }.subscribeWith(NoOpSubscriber())

        // Stored after the others, so the next loadTelreMex or a dispose of the holder cancels the
        // first-page request too.
        disposables.compositeDisposable.add(telreMexDisposable)
    }

    /**
     * Shows loading, turns a link for the stored category into a short link, and opens the share
     * dialog with it. Both success and error end with hideLoading.
     */
    fun share() {
        view.showLoading()

        // Inside run, url and title refer to this ShareableLink built from shareDescription and
        // categoryId.
        ShareableLink(shareDescription, categoryId).run {

            // Kept in the shared composite, so the next loadTelreMex cancels a pending share.
            disposables.compositeDisposable.add(
                Observable.create(ShortLinkObservable<String>(DynamicLinkParameters(url)))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ url ->
                        view.showShareDialog(
                            ShareContent.ShareDispatcher().also {
                                // The dialog uses the link's title and the shortened url as its
                                // content.
                                it.title = title
                                it.content = url
                            }.build()
                        )
                        view.hideLoading()
                    }, {
                        view.hideLoading()
                    })
            )
        }
    }

    /**
     * Error consumer selected by a type code. Only codes 0 and 1 exist, through the two companion
     * instances.
     */
    private class ThrowableLogger private constructor(private val type: Int) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            when (type) {
                0 -> t.message
                1 -> t.message
                else -> throw NullPointerException()
            }
        }

        companion object {
            /**
             * Used for the promotion request, while tagErrorLogger serves the tag request.
             */
            val telreMexErrorLogger = ThrowableLogger(type = 0)
            val tagErrorLogger = ThrowableLogger(type = 1)
        }
    }
}
