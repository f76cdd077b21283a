/*
 * Loads the shopper's cart items that match one promotion, looks up each item's selling quantity,
 * and pushes the result into the fragment's basket while marking matching sale pages in the shared
 * store as selected. TelreMexHandler reads this presenter's currentTagId, salePageStore, groups
 * and promotionTargetType when it appends result pages, so those fields act as state shared
 * between the two. promotionTargetType must be assigned before isShopTarget or the handler runs.
 * Network work is kept in disposableHolder's composite disposable.
 */
package app.torlanix.promotion.salepage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiCode
import app.category.tree.item.CategoryWrapper
import app.settings.AppConfig
import app.rx.DisposableHolder
import app.view.utils.promoinfo.PromoInfoType
import promotion.engine.salepage.list.SalePageStore
import app.promotion.detail3.TargetType2
import app.ui.dialog.IoToMainThreadTransformer
import app.util.StringUtils
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage
import com.torlanix.data.model.promotion.v3.PromotionEngineGroup
import com.torlanix.data.model.promotion.v3.PromotionEngineTypeEnum
import com.torlanix.data.model.salepage.SellingQty
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Flowable

class PromotionCartPresenter(
    val view: PromotionEngineFragment,
    val promotionId: Int,
    val isShoppingCart: Boolean,
    val repository: PromotionTelreMexFetcher
) {

    /**
     * Key for the store's per-tag page lists and for findColorCode; it stays empty until something
     * assigns a tag.
     */
    var currentTagId: String = ""

    var categoryWrapper: CategoryWrapper? = null

    var isRefreshing = false

    var isDataLoaded = false

    fun reloadData() = loadCartSalePages()

    lateinit var promotionTargetType: TargetType2

    val disposableHolder = DisposableHolder()

    val salePageStore = SalePageStore()

    /**
     * Read by findColorCode to map a tag id to its color code.
     */
    val groups: MutableList<PromotionEngineGroup> = ArrayList()

    /**
     * Writable inside the module, while outside code sees only the read-only state view.
     */
    internal val mState = MutableLiveData<PromoInfoType>()
    val state: LiveData<PromoInfoType> = mState

    private val mLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mLoading

    /**
     * Returns null when the string (or null) matches no known promotion type, so callers must handle an
     * unrecognised type.
     */
    fun getPromoInfoType(type: String?): PromoInfoType? {
        val promotionType = PromotionEngineTypeEnum.from(type) ?: return null
        // the types at ordinals 9 and 10 map to reward points, all others to discounts
        return when (promotionType.ordinal) {
            9, 10 -> PromoInfoType.RewardPoint
            else -> PromoInfoType.Discount
        }
    }

    fun findColorCode(tagId: String): String {
        // The first group with the tag wins if tags repeat, and an unknown tag gives an empty
        // string.
        return groups.firstOrNull { it.tagId == tagId }?.colorCode ?: ""
    }

    /**
     * Throws if called before promotionTargetType has been assigned.
     */
    fun isShopTarget(): Boolean {
        return promotionTargetType == TargetType2.Shop
    }

    fun markSelectedSalePages(calculateSalePages: List<PromotionEngineCalculateSalePage>) {
        // Only ever sets selected to true, so stale selections stay unless the caller clears them
        // first, as loadCartSalePages does; for example, store pages 5 and 7 with cart entry 7
        // leaves only page 7 marked.
        salePageStore.getAllSalePages().forEach { wrapper ->
            calculateSalePages.forEach {
                // The store's Int id is widened to Long to match the cart entry's Long id.
                if (it.salePageId == wrapper.mPromoteSalePage.SalePageId.toLong()) {
                    wrapper.selected = true
                }
            }
        }
    }

    fun loadCartSalePages() {
        view.showProgress()
        // Clears every selection first so items no longer in the cart lose their mark.
        salePageStore.getAllSalePages().forEach {
            it.selected = false
        }
        // Filled inside flatMap and read again in the observer, so both stages share this one
        // list.
        val cartSalePages = ArrayList<PromotionEngineCalculateSalePage>()
        disposableHolder.compositeDisposable.add(
            TorlaNixApiClient.instance.webApiService
            .getMatchedCartTelreMex(AppConfig.shopId, promotionId, "AndroidApp")
                .compose(IoToMainThreadTransformer())
                .flatMap { matchedCartTelreMexReturnCode ->
                    when {
                        // Any other return code, or null data, gives an empty quantity list, so
                        // the basket is left as it was.
                        ApiCode.API0001.name == matchedCartTelreMexReturnCode.ReturnCode && matchedCartTelreMexReturnCode.Data != null -> {
                            cartSalePages.addAll(matchedCartTelreMexReturnCode.Data)
                            if (cartSalePages.isNotEmpty()) {
                                val saleProductSKUIDList = ArrayList<Int>()
                                // Long SKU ids are narrowed to Int for the quantity request.
                                cartSalePages.forEach { saleProductSKUIDList.add(it.saleProductSKUId.toInt()) }
                                TorlaNixApiClient.getSellingQtyList(saleProductSKUIDList)
                            } else {
                                // Clears the basket here, because the observer skips the
                                // update when the quantity list is empty.
                                view.basketLayout.basketItemList = emptyList()
                                Flowable.just(ArrayList<SellingQty>())
                            }
                        }
                        else -> Flowable.just(ArrayList<SellingQty>())
                    }
                }
                .subscribeWith(
                    StringUtils.createObserver { sellingQtyList ->
                        if (sellingQtyList.isNotEmpty()) {
                            cartSalePages.forEach { item ->
                                val sellingQty = sellingQtyList.firstOrNull { sellingQty ->
                                    sellingQty.SaleProductSKUId.toLong() == item.saleProductSKUId
                                }
                                // A SKU missing from the quantity response gets a maxQty of 0.
                                item.maxQty = sellingQty?.SellingQty ?: 0
                            }
                            // The basket is set before the store is marked, so both reflect the
                            // same cart list.
                            view.basketLayout.setSalePages(cartSalePages)
                            markSelectedSalePages(cartSalePages)
                        }
                        // Runs for empty lists too, so the pages refresh and the progress
                        // indicator is hidden on every result this observer receives.
                        view.refreshAllPages()
                        view.hideProgress()
                    }
                )
        )
    }
}
