/*
 * Shows a collapsible promotion basket: a list of chosen sale pages grouped by promotion tag, a
 * summary bar with the promotion engine's calculated discount text, and a button that sends the
 * basket to the shopping cart. The basket lines live in the BasketRequestBuilder's request. Each
 * add, quantity change, removal or replacement edits that request, tells the listener the basket
 * changed, rebuilds the adapter's grouped rows and asks the engine to recalculate through
 * RequestContext, whose callback fills the summary bar. Open and closed states are slid with view
 * property animations, and the collapse view and shadow visibility double as flags for the current
 * state. initBasket and setOnBasketItemClickListener must run before other calls, since they fill
 * the lateinit builder, group list, activity and listener.
 */
package com.torlanix.module.promotion.ui.v3.basket

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateData
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateRequest
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateReturnCode
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage
import com.torlanix.data.model.promotion.v3.PromotionEngineGroup
import com.torlanix.data.model.promotion.v3.PromotionEngineTypeEnum
import com.torlanix.module.promotion.ui.v3.ui.MaxHeightRecyclerView

import app.core.TorlaNixApp
import app.analytics2.AnalyticsEvents
import app.api.ApiCode
import app.api.ApiUrls
import app.cart.filter.ShoppingCartModule
import app.shoppingcart.pricing.PromotionStore
import app.module.api.config.ShoppingCartView
import app.common.ui.PointsManager
import app.navigation2.Navigator
import app.price.PriceFormatHelper
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.core.module.promotion.R
import app.promotion.basket.BasketCallback
import promotion.basket.adapter.BasketAdapter
import promotion.basket.adapter.BasketAdapter.ItemWrapper
import promotion.basket.adapter.BasketRequestBuilder
import promotion.basket.adapter.CalculateCallback
import promotion.basket.adapter.ItemOffsetDecoration
import promotion.basket.adapter.QtyCallback
import promotion.basket.adapter.QuantityListener
import promotion.basket.adapter.RequestContext
import promotion.basket.adapter.SalePageMatcher
import promote.wrapper.PromoteSalePageWrapper
import promotion.basket.adapter.getSellingQty
import promotion.basket.adapter.removeUnselectedItems
import unnamed.PromotionBasketClickListener
import unnamed.PromotionBasketToggleListener

import java.math.BigDecimal

/**
 * Uses the three-argument RelativeLayout constructor with a non-null AttributeSet and default
 * style 0, so callers must supply attributes, as layout inflation does.
 */
class PromotionBasketLayout(context: Context, attr: AttributeSet) : RelativeLayout(context, attr, 0) {
    /**
     * OpenBasket slides the item list up so its bottom meets the summary bar; CloseBasket slides
     * its top back down onto the summary bar.
     */
    enum class BasketState {
        OpenBasket, CloseBasket
    }

    /**
     * Replaceable so tests can swap in their own request context; every calculation, cart
     * submission, unselected-item removal and selling-quantity lookup in this class goes through
     * it.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var mBasketApiClient: RequestContext = RequestContext(context)
    /**
     * Views are looked up lazily, so none may be read before the init block has inflated the
     * layout into this view.
     */
    internal val mSwitchLayout by lazy { findViewById<RelativeLayout>(R.id.basket_switch_layout) }
    private val mItemLayout by lazy { findViewById<ConstraintLayout>(R.id.basket_item_layout) }
    internal val mCalculateLayout by lazy { findViewById<LinearLayout>(R.id.basket_calculate_layout) }
    internal val mRecyclerView by lazy { findViewById<MaxHeightRecyclerView>(R.id.basket_item_recycler_view) }
    private val mTotal by lazy { findViewById<TextView>(R.id.basket_promotion_total) }
    private val mConditionTitle by lazy { findViewById<TextView>(R.id.basket_promotion_condition_title) }
    private val mRecommendTitle by lazy { findViewById<TextView>(R.id.basket_promotion_recommend_title) }
    private val mEmptyText by lazy { findViewById<TextView>(R.id.empty_text) }
    private val mGoToShoppingCartBtn by lazy { findViewById<TextView>(R.id.basket_go_to_shopping_cart_btn) }
    /**
     * Made visible only when an open slide finishes and hidden when a close slide finishes;
     * refreshItems reads it as the sign that the list is already on screen.
     */
    val mCalculateShadow by lazy { findViewById<View>(R.id.calculate_view_shadow) }
    private val mSwitchBtnArrow by lazy { findViewById<ImageView>(R.id.basket_switch_btn) }
    private val mPromotionTag by lazy { findViewById<TextView>(R.id.basket_promotion_tag) }
    private val mLogin by lazy { findViewById<TextView>(R.id.basket_promotion_login) }
    /**
     * Its visibility is switched at the start of setBasketState, so other methods read VISIBLE as
     * open and GONE as closed even while the slide is still running.
     */
    private val mCollapseView by lazy { findViewById<View>(R.id.basket_collapse_view) }

    /**
     * Assigned once in init; rebuildAdapterItems refills this same instance, and it shares the
     * click listener set on this layout.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val mAdapter: BasketAdapter

    /**
     * Holds the row positions that get extra spacing; rebuildAdapterItems replaces them with each
     * group's last row.
     */
    private val mItemDecoration = ItemOffsetDecoration()
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    lateinit var mItemManager: BasketRequestBuilder
    internal lateinit var mListener: BasketItemClickListener
    private lateinit var mFragmentActivity: FragmentActivity
    /**
     * Order matters: it decides which group wins when a line carries tags of several groups, and
     * the order in which groups appear in the list.
     */
    private lateinit var promoteGroupList: List<PromotionEngineGroup>
    /**
     * Read only by bindCalculateResult, to skip the struck-through original price for
     * PayTypeReachPriceWithAmount.
     */
    var promotionEngineType: PromotionEngineTypeEnum? = null

    /**
     * Reading returns the builder's lines with tags. Assigning never adds the given lines: it
     * empties the request and reports each given salePageId as removed, or posts a close when the
     * list is empty. It then recalculates with the fade-in and refreshes the rows, empty text and
     * button, without notifying the adapter.
     */
    var basketItemList: List<PromotionEngineCalculateSalePage>
        get() = mItemManager.getTelreMexWithTags()
        set(listItem) {
            // The switch bar stays hidden until calculatePromotion(true) below fades it back in
            // through animateBasketIn, on success or failure.
            mSwitchLayout.alpha = 0f
            mItemManager.request.telreMex.clear()
            if (listItem.isEmpty()) {
                // Posted, so the close runs after this setter returns rather than in the middle of
                // the update.
                post { setBasketState(BasketState.CloseBasket) }
            } else {
                listItem.forEach {
                    mListener.onItemRemoved(it.salePageId)
                }
            }
            mListener.onBasketChanged()
            calculatePromotion(true)
            rebuildAdapterItems()
            updateEmptyState()
            updateGoToCartButton()
        }

    /**
     * Groups lines under the tagId of the first group, in promoteGroupList order, that any of the
     * line's tags matches. Example: with groups [A, B], a line tagged [B, A] lands under A. Lines
     * matching no group share one fallback key from orEmpty, which rebuildAdapterItems reads only
     * if a listed group carries that key. The whole list is regrouped on every access.
     */
    val groupedBasketItemList: Map<String, List<PromotionEngineCalculateSalePage>>
        get() {
            val result = mutableMapOf<String, MutableList<PromotionEngineCalculateSalePage>>()
            basketItemList.forEach {
                val group = promoteGroupList.firstOrNull { group ->
                    it.salePagePromotionTags?.any { tag -> tag == group.tagId } == true
                }
                val tagId = group?.tagId.orEmpty()
                result.getOrPut(tagId) { mutableListOf() }
                result[tagId]!!.add(it)
            }
            return result
        }

    /**
     * Stops the slides and the arrow rotation so none keeps driving a detached view, then clears
     * the request context.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mItemLayout.animate().cancel()
        mSwitchLayout.animate().cancel()
        mSwitchBtnArrow.animate().cancel()
        mBasketApiClient.clear()
    }

    /**
     * Distinct salePageIds in the request; two SKUs of one sale page collapse into a single entry.
     */
    val basketMap: Set<Long>
        get() = mItemManager.request.telreMex.mapTo(HashSet()) { it.salePageId }

    /**
     * Must be called before any path that reaches mListener; the adapter gets the same listener,
     * so row events and basket events go to one place.
     */
    fun setOnBasketItemClickListener(listener: BasketItemClickListener) {
        mAdapter.mListener = listener
        mListener = listener
    }

    /**
     * Must run once before adds, removals or setSalePages, since it creates the request builder
     * and stores the group list they read. It wires the toggle listeners to the switch bar and
     * summary bar, then submits whatever the basket holds and requests a first calculation without
     * the fade-in.
     */
    fun initBasket(
        activity: FragmentActivity,
        shopId: Int,
        requestSource: Int,
        finishOnClose: Boolean,
        groupList: List<PromotionEngineGroup>
    ) {
        mFragmentActivity = activity
        this.finishOnClose = finishOnClose
        mItemManager = BasketRequestBuilder(shopId, requestSource)
        this.promoteGroupList = groupList
        updateGoToCartButton()

        mSwitchLayout.setOnClickListener(PromotionBasketToggleListener(0, this))
        mCalculateLayout.setOnClickListener(PromotionBasketToggleListener(1, this))
        submitBasketItems()
        calculatePromotion(false)
    }

    /**
     * When true, closing after a successful cart submission queues a cart refresh on the cart
     * module and finishes the activity; otherwise the shopping cart screen is opened.
     */
    private var finishOnClose = false
    /**
     * Hands the last list given to setSalePages and the current lines to removeUnselectedItems
     * first; only a non-empty basket is then tracked, announced and sent to the cart.
     */
    fun submitBasketItems() {
        mBasketApiClient.removeUnselectedItems(mLastTelreMex, basketItemList)
        if (basketItemList.isNotEmpty()) {
            mListener.onTrackEvent("basketGoToShoppingCart")
            mListener.onCartReady()

            val returnFinish = object : BasketCallback {
                override fun onComplete(message: String) {
                    PointsManager.fetchPoints(null)
                    mListener.onOrderSucceeded()
                    // Reassigning runs the setter, which empties the request and reports each line
                    // as removed; the analytics loop then iterates cartItems.
                    val cartItems = basketItemList
                    basketItemList = cartItems
                    cartItems.forEach {
                        AnalyticsEvents.addToCart(
                            it.qty.toLong(),
                            it.salePageId.toString(),
                            it.saleProductTitle,
                            it.price?.toDouble(),
                            it.saleProductSKUId.toString(),
                            it.skuDisplayTitle,
                            context.getString(R.string.fa_promotion_detail)
                        )
                    }
                    // A non-empty server message must be acknowledged in a dialog before the
                    // basket closes and the app moves on; an empty one closes at once.
                    if (message.isNotEmpty()) {
                        UiHelper.showMessageWithOkDialog(
                            context, message
                        ) { _: DialogInterface, _: Int ->
                            onBasketClosed()
                        }
                    } else {
                        onBasketClosed()
                    }
                }

                // Buy-now results are ignored by this callback.
                override fun onBuyNow(salePageId: Long) {}
            }
            mBasketApiClient.addToShoppingCart(
                basketItemList,
                returnFinish
            )
        }
    }

    /**
     * Slides the basket closed first; the cart refresh plus activity finish, or the navigation to
     * the cart, follows depending on finishOnClose.
     */
    internal fun onBasketClosed() {
        setBasketState(BasketState.CloseBasket)
        if (finishOnClose) {
            (ShoppingCartModule.getInstance().component as PromotionStore).apiClient.addItem(ShoppingCartView.CartAction.GetShoppingCart)
            mFragmentActivity.finish()
        } else {
            Navigator.openShoppingCart(context)
        }
    }

    /**
     * Last list passed to setSalePages, kept for removeUnselectedItems in submitBasketItems.
     */
    private var mLastTelreMex: ArrayList<PromotionEngineCalculateSalePage> = arrayListOf()

    /**
     * Replaces every line with the given sale pages. Each line's tagId is its first tag found
     * among promoteGroupList's groups; nulls become zero price or empty text, and ids are narrowed
     * from Long to Int for the builder. Opens the basket if it was empty and closed, and refreshes
     * the adapter at once instead of deferring.
     */
    fun setSalePages(telreMex: ArrayList<PromotionEngineCalculateSalePage>) {
        mLastTelreMex = telreMex
        mItemManager.request.telreMex.clear()
        mAdapter.notifyDataSetChanged()
        if (basketItemList.isEmpty() && mCollapseView.visibility == GONE) {
            setBasketState(BasketState.OpenBasket)
        }
        telreMex.forEach {
            val tagId = it.salePagePromotionTags?.firstOrNull { tag -> promoteGroupList.any { it.tagId == tag } }
            mItemManager.addSalePage(
                it.salePageId.toInt(),
                it.saleProductSKUId.toInt(),
                it.qty,
                it.price ?: BigDecimal.ZERO,
                it.salePageImageUrl ?: "",
                it.skuDisplayTitle ?: "",
                it.saleProductTitle ?: "",
                it.maxQty,
                tagId ?: ""
            )
        }
        mListener.onBasketChanged()
        rebuildAdapterItems()
        refreshItems(true)
    }

    /**
     * An empty basket gets the can-not-buy background and text color; any line switches the button
     * to the theme's primary button style. Only the look changes here, not the click listener.
     */
    fun updateGoToCartButton() {

        if (basketItemList.isEmpty()) {
            mGoToShoppingCartBtn.apply {
                background =
                    context.resources.getDrawable(R.drawable.bg_basket_can_not_buy)
                setTextColor(
                    context.resources.getColor(R.color.basket_can_not_buy)
                )
            }
        } else {
            ThemeColorManager.getInstance().applyPrimaryButton(mGoToShoppingCartBtn)
        }
    }

    /**
     * The adapter is refreshed at once when there is exactly one line, when skipAnimation is true,
     * or when the shadow shows the basket is open. Otherwise shouldNotify defers the full refresh
     * to the next OpenBasket, which also scrolls the list to the top.
     */
    fun refreshItems(skipAnimation: Boolean) {
        updateEmptyState()
        updateGoToCartButton()
        calculatePromotion(false)
        if (basketItemList.size == 1) {
            mAdapter.notifyDataSetChanged()
        } else if (skipAnimation) {
            mAdapter.notifyDataSetChanged()
        } else if (mCalculateShadow.visibility == VISIBLE) {
            mAdapter.notifyDataSetChanged()
        } else {
            shouldNotify = true
        }
    }

    /**
     * Serializes the builder's request and parses it back as PromotionEngineCalculateRequest,
     * converting it to the API type through a Gson round trip, then sends it as JSON. With
     * isShowBasket the basket fades in whether the call succeeds or fails; a success binds the
     * summary, and a wrong-condition code passes the server message to the listener.
     */
    private fun calculatePromotion(isShowBasket: Boolean) {
        val request =
            ApiUrls.gson.fromJson(
                ApiUrls.gson.toJson(
                    mItemManager.request
                ),
                PromotionEngineCalculateRequest::class.java
            )
        val data = ApiUrls.gson.toJson(request)
        val returnCalculateFromBasket: CalculateCallback = object : CalculateCallback {
            override fun onCalculated(basket: PromotionEngineCalculateReturnCode) {
                val code = ApiCode.from(basket.returnCode)
                if (isShowBasket) {
                    animateBasketIn()
                }
                // Unknown return codes parse to Unknown and are ignored, as is any code other than
                // these two.
                code?.let {
                    when (it) {
                        ApiCode.PromotionEngineCalculateSuccess -> {
                            bindCalculateResult(basket.data)
                        }
                        ApiCode.PromotionEngineCalculateWrongCondition -> {
                            mListener.onShowMessage(basket.message ?: "")
                        }
                        else -> {}
                    }
                }
            }

            override fun onFailed() {
                if (isShowBasket) {
                    animateBasketIn()
                }
            }
        }
        mBasketApiClient.calculate(returnCalculateFromBasket, data)
    }

    /**
     * Adds qty to the matching line's quantity rather than setting it, so qty is a delta: a line
     * at 2 with qty -1 ends at 1. No limit is applied and a line is kept even at zero; an
     * unmatched pair changes nothing but still triggers the rebuild and recalculation.
     */
    fun changeItemQty(salePageId: Int, skuId: Int, qty: Int) {
        mItemManager.request.telreMex.firstOrNull { it.salePageId == salePageId.toLong() && it.saleProductSKUId == skuId.toLong() }?.let {
            it.qty += qty
        }
        mListener.onBasketChanged()
        rebuildAdapterItems()
        refreshItems(false)
    }

    /**
     * Looks up the SKU's selling limit asynchronously and edits the basket only in the callback.
     * The current quantity of the same salePageId and skuId is read inside the callback, so it
     * reflects changes made while the lookup ran.
     */
    fun addBasketItem(
        wrapper: PromoteSalePageWrapper,
        skuId: Int,
        qty: Int,
        skuProperty: String,
        price: BigDecimal,
        replace: Boolean,
        title: String,
        tagId: String,
        listener: QuantityListener
    ) {
        val salePageId = wrapper.mPromoteSalePage.SalePageId
        val photo = wrapper.mPromoteSalePage.SalePageImageUrl
        // Opens the basket before the lookup when it was empty and closed, so the list is already
        // sliding up when the line arrives.
        if (basketItemList.isEmpty() && mCollapseView.visibility == GONE) {
            setBasketState(BasketState.OpenBasket)
        }
        mBasketApiClient.getSellingQty(
            skuId,
            object : QtyCallback {
                override fun onQtyLoaded(maxQty: Int) {
                    val itemQty = mItemManager.request.telreMex.firstOrNull { it.salePageId == salePageId.toLong() && it.saleProductSKUId == skuId.toLong() }?.qty ?: 0
                    // Replace passes the difference to the requested total and skips the limit:
                    // requested 5 with 3 present passes 2. Otherwise the amount is capped: with
                    // maxQty 5, 3 present and 4 requested, 7 > 5, so 2 is passed and the caller's
                    // listener is told the quantity became 5.
                    if (replace) {
                        mItemManager.addSalePage(
                            salePageId,
                            skuId,
                            qty - itemQty,
                            price,
                            photo,
                            skuProperty,
                            title,
                            maxQty,
                            tagId
                        )
                    } else if (qty + itemQty > maxQty) {
                        mItemManager.addSalePage(
                            salePageId,
                            skuId,
                            maxQty - itemQty,
                            price,
                            photo,
                            skuProperty,
                            title,
                            maxQty,
                            tagId
                        )
                        listener.onQuantityChanged(maxQty)
                    } else {
                        mItemManager.addSalePage(
                            salePageId,
                            skuId,
                            qty,
                            price,
                            photo,
                            skuProperty,
                            title,
                            maxQty,
                            tagId
                        )
                    }
                    mListener.onBasketChanged()
                    rebuildAdapterItems()
                    refreshItems(false)
                }
            })
    }

    private fun updateEmptyState() {
        if (basketItemList.isNotEmpty()) {
            mEmptyText.visibility = GONE
            mRecyclerView.visibility = VISIBLE
        } else {
            mEmptyText.visibility = VISIBLE
            mRecyclerView.visibility = GONE
        }
    }

    /**
     * Removes every line matching the sale page and SKU, then rebuilds, recalculates and notifies
     * the removal at the caller's adapter position. The follow-up work is posted: DeferredAction
     * 0, a change notification for the same position so the row now there is rebound, and
     * DeferredAction 1 only when this removal emptied an open basket. Posted runnables run in that
     * order after this call returns.
     */
    fun removeBasketItem(itemId: Long, skuId: Long, position: Int) {
        mItemManager.request.telreMex.removeAll(SalePageMatcher(itemId, skuId))
        mListener.onBasketChanged()
        rebuildAdapterItems()
        updateEmptyState()
        updateGoToCartButton()
        calculatePromotion(false)
        mAdapter.notifyItemRemoved(position)
        post(DeferredAction(0, this))
        post { mAdapter.notifyItemChanged(position) }
        if (basketItemList.isEmpty() && mCollapseView.visibility == VISIBLE) {
            post(DeferredAction(1, this))
        }
    }

    /**
     * Slides the item list and switch bar together by the same relative offset over 300 ms and
     * turns the arrow to 180 degrees when open, 0 when closed. Both tappable bars are disabled
     * while the item slide runs, so a tap cannot start a second slide from a half-moved position.
     */
    fun setBasketState(state: BasketState) {
        var translation = 0
        var rotation = 0f
        when (state) {
            BasketState.OpenBasket -> {
                // A refresh deferred by refreshItems is applied before the list is shown.
                if (shouldNotify) {
                    mAdapter.notifyDataSetChanged()
                    mRecyclerView.scrollToPosition(0)
                    shouldNotify = false
                }
                mCollapseView.visibility = VISIBLE
                // getY includes translation, so the offset is measured from where the list is now:
                // with the summary bar at y 1000 and a 400-high list whose top is at 1000, opening
                // moves it by -400, bringing its bottom to the summary bar's top.
                translation = (mCalculateLayout.y - mItemLayout.y - mItemLayout.height).toInt()
                rotation = 180f
            }
            BasketState.CloseBasket -> {
                mCollapseView.visibility = GONE
                // Closing moves the list's top onto the summary bar's top: a list at y 600 moves
                // by 1000 - 600 = 400.
                translation = (mCalculateLayout.y - mItemLayout.y).toInt()
            }
        }
        mItemLayout.animate().setDuration(300).translationYBy(translation.toFloat())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The shadow changes only when the slide ends, so it marks a finished open
                    // rather than one in progress.
                    if (state.name == "CloseBasket") {
                        mCalculateShadow.visibility = GONE
                    } else {
                        mCalculateShadow.visibility = VISIBLE
                    }
                    mSwitchLayout.isEnabled = true
                    mCalculateLayout.isEnabled = true
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    mSwitchLayout.isEnabled = false
                    mCalculateLayout.isEnabled = false
                }
            }).start()
        mSwitchLayout.animate().setDuration(300).translationYBy(translation.toFloat()).start()
        mSwitchBtnArrow.animate().setDuration(300).rotation(rotation).start()
    }

    /**
     * Fills the summary bar from the engine result; a null result leaves every text empty and
     * hides the tag, total and recommendation views.
     */
    internal fun bindCalculateResult(data: PromotionEngineCalculateData?) {
        val title = PriceFormatHelper.formatPrices(data?.promotionDiscountTitle.orEmpty())
        val subTitle = PriceFormatHelper.formatPrices(data?.promotionConditionTitle.orEmpty())
        val recommendSubTitle = PriceFormatHelper.formatPrices(data?.recommendConditionTitle.orEmpty())
        val tags = data?.tags
        if (tags.isNullOrBlank()) {
            mPromotionTag.visibility = GONE
        } else {
            mPromotionTag.text = tags
            mPromotionTag.visibility = VISIBLE
        }
        val spannableString = SpannableStringBuilder()
        if (title.isNullOrEmpty()) {
            spannableString.append(subTitle)
        } else {
            // When the threshold is reached, the red span runs from the end of subTitle to the
            // end, covering the joining space and the discount title: "Buy 2" and "Save 10" give
            // "Buy 2 Save 10" with the span over positions 5 to 13.
            spannableString.append("$subTitle $title")
            if (data != null && data.isReachedDiscountThreshold) {
                spannableString.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.cms_color_regularRed)),
                    subTitle.length,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // The original total is shown only when it differs from the total price; when both are
        // equal, or data is null, the struck-through part is empty.
        val originPrice = if (data?.totalPrice != data?.totalOriginalPrice) {
            PriceFormatHelper.parse(data?.totalOriginalPrice)
                .withoutSymbol()
                .toString()
        } else {
            ""
        }
        // With the threshold reached, the recommendation goes into mTotal and mRecommendTitle
        // hides; below the threshold, the recommendation uses mRecommendTitle and mTotal hides.
        if (data != null && data.isReachedDiscountThreshold) {
            if (promotionEngineType != PromotionEngineTypeEnum.PayTypeReachPriceWithAmount) {
                spannableString.append("  ")
                // Appends the original price struck through, in the cms_color_black_40 color, at
                // 10 dp.
                UiHelper.appendWithSpan(
                    spannableString,
                    originPrice,
                    StrikethroughSpan(),
                    ForegroundColorSpan(resources.getColor(R.color.cms_color_black_40, null)),
                    AbsoluteSizeSpan(10, true)
                )
            }
            mRecommendTitle.visibility = GONE
            if (recommendSubTitle.isNotEmpty()) {
                mTotal.visibility = VISIBLE
                mTotal.text = recommendSubTitle
            } else {
                mTotal.visibility = GONE
            }
        } else {
            mTotal.visibility = GONE
            if (recommendSubTitle.isNotEmpty()) {
                mRecommendTitle.visibility = VISIBLE
                mRecommendTitle.text = recommendSubTitle
            } else {
                mRecommendTitle.visibility = GONE
            }
        }

        mConditionTitle.text = spannableString
    }

    private var shouldNotify = false

    /**
     * Flattens the grouped lines into adapter rows in promoteGroupList order. Each group's first
     * row index is a header and its last gets extra spacing: groups A with 2 lines and B with 3
     * give headers [0, 2] and spaced rows [1, 4]. Groups with no lines are skipped, and lines
     * under no listed group are left out. It sends no change notification itself.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun rebuildAdapterItems() {
        val items = mutableListOf<PromotionEngineCalculateSalePage>()
        val groupHeaders = mutableListOf<Int>()
        val groupFooterPositions = mutableListOf<Int>()

        promoteGroupList.forEach { group ->
            val groupItems = groupedBasketItemList[group.tagId] ?: return@forEach
            if (groupItems.isEmpty()) return@forEach
            groupHeaders.add(items.size)
            items.addAll(groupItems)
            groupFooterPositions.add(items.size - 1)
        }

        mItemDecoration.spacedPositions.apply {
            clear()
            addAll(groupFooterPositions)
        }

        mAdapter.items.apply {
            clear()
            addAll(
                items.mapIndexed { index, item ->
                    ItemWrapper(
                        item,
                        promoteGroupList.firstOrNull { it.tagId == item.salePagePromotionTags?.get(0) }, groupHeaders.contains(index)
                    )
                }
            )
        }
    }

    fun setBasketLoginVisibility(visible: Boolean) {
        if (visible) {
            mLogin.visibility = VISIBLE
        } else {
            mLogin.visibility = GONE
        }
    }

    /**
     * Callbacks this layout and its adapter report to. Here, onBasketChanged follows every
     * mutation, onItemRemoved comes from the basketItemList setter, onShowMessage from a
     * wrong-condition calculation, and onTrackEvent, onCartReady and onOrderSucceeded from
     * submitBasketItems.
     */
    interface BasketItemClickListener {
        fun onItemSelected(itemId: Long, skuId: Long, skuProperty: String, index: Int)
        fun onLoadStarted()
        fun onItemAddRequested(
            itemId: Int,
            skuId: Int,
            skuProperty: String,
            price: BigDecimal,
            photo: String,
            title: String,
            qty: Int
        )

        fun onItemRemoved(itemId: Long)
        fun onItemRemovedAt(position: Int)
        fun onItemChanged(itemId: Long, skuId: Long, qty: Int, skuProperty: String)
        fun onItemUpdateRequested(
            itemId: Int,
            skuId: Int,
            skuProperty: String,
            price: BigDecimal,
            photo: String,
            title: String,
            qty: Int
        )

        fun onTrackEvent(event: String)
        fun onBasketChanged()
        fun onShowMessage(message: String)
        fun onCartReady()
        fun onOrderSucceeded()
    }

    /**
     * Inflation must come first, since every lazy view property resolves from this layout;
     * mAdapter also gets its only value here. The item list and switch bar then start shifted down
     * by 113 dp through a zero-length animation, and later slides move relative to that position.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.promotion_engine_basket_layout, this, true)
        mAdapter = BasketAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mRecyclerView.addItemDecoration(mItemDecoration)
        mRecyclerView.adapter = mAdapter

        mLogin.setOnClickListener(PromotionBasketClickListener(0, this))
        mCollapseView.setOnClickListener(PromotionBasketClickListener(1, this))
        mGoToShoppingCartBtn.setOnClickListener(PromotionBasketClickListener(2, this))

        val offset = context.resources.run { UiHelper.dpToPx(113f, displayMetrics) }

        mItemLayout.animate().setDuration(0).translationYBy(offset.toFloat()).start()
        mSwitchLayout.animate().setDuration(0).translationYBy(offset.toFloat()).start()
    }

    /**
     * Puts the switch bar directly above the summary bar and the item list's top on the summary
     * bar's top, where a close slide ends, then fades the switch bar in over 100 ms, undoing the
     * alpha 0 set by the basketItemList setter. Positions are set directly and mCollapseView is
     * left unchanged.
     */
    internal fun animateBasketIn() {
        mSwitchLayout.y =
            mCalculateLayout.y - mSwitchLayout.height
        mItemLayout.y = mCalculateLayout.y
        mSwitchLayout.animate().setDuration(100).alpha(1f).start()
    }
}
