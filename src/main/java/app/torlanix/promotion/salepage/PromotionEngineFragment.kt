/*
 * Shows one promotion as a tabbed ViewPager of sale-page lists, with a basket panel, and sends
 * loading, paging and basket actions to a PromotionCartPresenter. onCreateView builds the
 * presenter, adapter and LiveData observers. The first onResume then checks user scope, fetches
 * the promotion and loads its groups; later resumes only reload. Between onStart and onStop a
 * repeating one-second timer runs and the fragment receives EventBus events, and onStop disposes
 * every pending request. currentWrapper links a tapped list item to the later BasketSkuEvent that
 * adds its SKU to the basket, and presenter.currentTagId follows the visible tab so paging and
 * item fetches target that group.
 */
package app.torlanix.promotion.salepage

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.torlanix.data.model.promotion.v3.PromotionEngineGroup
import com.torlanix.data.model.promotion.v3.SalePage
import com.torlanix.event.BasketSkuEvent
import com.torlanix.event.ShoppingCartRefreshEvent
import com.torlanix.module.promotion.ui.v3.basket.PromotionBasketLayout
import com.torlanix.module.promotion.ui.v3.detail.PromotionDetailInfoView
import com.torlanix.retrofit.TorlaNixApiClient
import app.core.BottomNavigationHelper
import app.main.R as CoreR
import app.analytics2.AnalyticsEvents
import app.category.tree.item.CategoryWrapper
import app.settings.AppConfig
import app.ui.BaseFragment
import app.ui.custom.FragmentScrollBinder.ListPresenterHost
import app.ui.helper.CrashReporter
import app.theme.ColorResources
import app.theme.ElevationLevel
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.main.modules.promotion.R
import app.promotion.detail3.PromoteDetailCallback
import app.promotion.detail.dialog.CategoryDialog
import promotion.engine.salepage.list.PromotionPageFragment
import promotion.engine.salepage.list.PromotionPagerAdapter
import promote.wrapper.PromoteCategoryWrapper
import promote.wrapper.PromoteSalePageWrapper
import promotion.engine.salepage.list.TelreMexAdapter
import app.main.navigation.NavigationUtils
import app.util.PropertyReferenceFactory
import app.util.StringUtils
import app.core.TorlaNixApp
import app.promotion.PromotionResources
import io.reactivex.disposables.Disposable
import java.util.Queue
import java.util.Timer

class PromotionEngineFragment : BaseFragment(), ListPresenterHost {
    /**
     * Every view below is looked up lazily in mView, so none may be read before onCreateView
     * assigns mView.
     */
    private val progressBar: ProgressBar by lazy { mView.findViewById<View>(R.id.promote_progressbar) as ProgressBar }
    internal val basketLayout: PromotionBasketLayout by lazy { mView.findViewById<View>(R.id.basket_layout) as PromotionBasketLayout }
    internal val detailInfoView: PromotionDetailInfoView by lazy { mView.findViewById<View>(R.id.promotion_detail_info_view) as PromotionDetailInfoView }
    private val containerViewOne = lazy(ContainerViewGetter(1, this))
    internal val tabLayout: TabLayout by lazy { mView.findViewById<View>(R.id.promotion_engine_tab_layout) as TabLayout }
    private val appBarLayout: AppBarLayout by lazy { mView.findViewById<View>(R.id.promotion_engine_appbar_layout) as AppBarLayout }
    private val viewPager: ViewPager by lazy { mView.findViewById<View>(R.id.promote_engine_view_pager) as ViewPager }
    private val tabHintLayoutLazy = lazy(ContainerViewGetter(0, this))
    private val okButton: Button by lazy { mView.findViewById<View>(R.id.ok_btn) as Button }

    /**
     * Casts whatever the lazy getter resolved for index 0; it must be a ConstraintLayout or the
     * cast throws.
     */
    private val tabHintLayout: ConstraintLayout
        get() = tabHintLayoutLazy.value as ConstraintLayout

    /**
     * Assigned in onAttach; onCreateView needs it before the view exists to open the tab-hint
     * preferences.
     */
    internal lateinit var mContext: Context
    internal lateinit var mView: View

    internal lateinit var presenter: PromotionCartPresenter
    internal lateinit var mViewPagerAdapter: PromotionPagerAdapter
    internal lateinit var mPromoteCategoryTree: CategoryDialog
    /**
     * Set only when the host activity implements PromoteDetailCallback, yet onCreateView calls
     * setColor on it unchecked, so the host must implement that interface.
     */
    private lateinit var mToolbarController: PromoteDetailCallback
    /**
     * The sale page tapped last; the basket and cart-refresh event handlers mark it as selected.
     */
    private var currentWrapper: PromoteSalePageWrapper? = null
    /**
     * Replaced on every onStart and cancelled in onStop.
     */
    internal var timer: Timer? = null
    /**
     * The no-argument constructor binds to the looper of the thread that creates the fragment.
     */
    val handler = Handler()

    // Ticks the countdown shown in the promotion info view.
    val countDownRunnable =
        Runnable {
            detailInfoView.countdown?.updateCountDown()
        }
    /**
     * Used with tabIndex by the BasketSkuEvent handler to choose which page and row to refresh
     * after adding to the basket.
     */
    internal var tagId: String = ""
    var tabIndex: Int = 0

    /**
     * Attached to every page adapter by refreshAllPages, so list taps on any tab come back here.
     */
    private val pagerListener = object :
        TelreMexAdapter.PromotionPageListener {
        // Shows progress, remembers the tapped wrapper, then fetches its sale page details and
        // passes the mapped result to SalePageWrapperHandler with the row position.
        override fun onItemClick(data: PromoteSalePageWrapper, position: Int) {
            showProgress()
            currentWrapper = data
            presenter.view.showProgress()
            // Takes the tag id at tap time, so the handler gets the group that was current when
            // the user tapped, even if the tab changes before the reply.
            val builder = StringBuilder(presenter.currentTagId)
            val wrapper = currentWrapper
            if (wrapper != null) {
                val shopId = AppConfig.shopId
                val salePageId = wrapper.mPromoteSalePage.SalePageId
                val subscriber = TorlaNixApiClient.getSalePageInfo(
                    shopId, salePageId.toString(), AppConfig.maxPageCount, "AndroidApp"
                ).map(SalePageWrapperMapper.instance).subscribeWith(
                    StringUtils.consumerOf(
                        SalePageWrapperHandler(
                            wrapper, presenter,
                            position,
                            builder
                        )
                    )
                )
                // Registering here lets onStop's clear() dispose the request if the fragment stops
                // first.
                presenter.disposableHolder.compositeDisposable.add(subscriber)
            }
        }

        override fun onHeaderClick(data: PromoteCategoryWrapper) {
            // Preselects the header's category in the tree dialog, falling back to 0 when the
            // wrapper has no category.
            mPromoteCategoryTree.categoryView.selectCategory(data.category?.getCategory()?.getCategoryId() ?: 0)
            mPromoteCategoryTree.dialog.show()
        }

        override fun onSalePageClick(data: SalePage) {
            // Shopping-cart promotions open the sale page through a separate navigation route.
            if (presenter.isShoppingCart) {
                NavigationUtils.openShoppingCartSalePage(activity, data.SalePageId)
            } else {
                NavigationUtils.openSalePage(activity, data.SalePageId)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // presenter is created in onCreateView, which runs before this callback, so the shopping
        // cart mode is known here.
        BottomNavigationHelper.setNavigationVisibility(activity, presenter.isShoppingCart)
    }

    override fun getElevationLevel(): ElevationLevel = ElevationLevel.DontChange

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        if (context is PromoteDetailCallback) {
            mToolbarController = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val mView = inflater.inflate(R.layout.promotion_engine_fragment_layout, null)
        this.mView = mView
        // Missing arguments fall back to promotion id 0 and a non-shopping-cart promotion.
        val promotionId =
            arguments?.getInt("com.torlanix.promotedetail.promotionid", 0) ?: 0
        val isShoppingCartPromotion =
            arguments?.getBoolean("com.torlanix.promotedetail.isshoppingcart", false) ?: false
        // Preferences that remember whether the tab hint was already shown
        val repository = PromotionTelreMexFetcher()
        // These preferences hold the flag that hideTabHintIfVisible writes once the hint has been
        // shown.
        repository.sharedPreferences = mContext.getSharedPreferences("com.torlanix.promotion.tabhint", Context.MODE_PRIVATE)
        presenter = PromotionCartPresenter(
            this,
            promotionId,
            isShoppingCartPromotion,
            repository
        )
        basketLayout.setOnBasketItemClickListener(BasketActionListener(this))
        AnalyticsEvents.trackScreen(
            getString(CoreR.string.promote_activity_detail_serial_v2) + presenter.promotionId
        )
        mViewPagerAdapter = PromotionPagerAdapter(
            mView.context,
            childFragmentManager
        )
        viewPager.adapter = mViewPagerAdapter
        mToolbarController.setColor(ThemeColorManager.getInstance().getMainThemeColor())
        // An animator added for an empty state set matches every view state, so the app bar keeps
        // a constant 1dp elevation.
        val stateListAnimator = StateListAnimator()
        stateListAnimator.addState(
            ArrayList<Int>().toIntArray(),
            ObjectAnimator.ofFloat(
                view,
                "elevation",
                UiHelper.dpToPx(
                    1f,
                    resources.displayMetrics
                ).toFloat()
            )
        )
        appBarLayout.stateListAnimator = stateListAnimator
        reportMessage(getString(CoreR.string.ga_promote_detail_page))

        // Both observers are tied to the view lifecycle, so they stop receiving updates once the
        // view is destroyed.
        presenter.state.observe(viewLifecycleOwner, PromotionTitleObserver(this))

        presenter.loading.observe(viewLifecycleOwner, BasketLoginObserver(this))
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps currentTagId in step with the visible tab, which onLoadMore and
                // onItemClick read; presenter.groups must be in the same order as the tabs built
                // in setPromotionGroups.
                presenter.currentTagId = presenter.groups[position].tagId
            }
        })
        // setPromotionGroups raises this to the number of groups once they are known.
        viewPager.offscreenPageLimit = 3
        return this.mView
    }

    /**
     * Marks the last tapped sale page as selected and rebuilds every page's list.
     */
    fun onEventMainThread(event: ShoppingCartRefreshEvent) {
        currentWrapper?.selected = true
        refreshAllPages()
    }

    override fun onResume() {
        super.onResume()
        val string = getString(R.string.fa_promotion_detail)
        val string2 = getString(R.string.strings_promote_promote_activity_title)
        AnalyticsEvents.trackScreenView(
            string, string2, presenter.promotionId.toString(), false
        )
        // After the first load, resuming only reloads; otherwise the chain is scope check, then
        // promotion detail, then presenter load, finished by PromotionInitSubscriber.
        if (presenter.isDataLoaded) {
            presenter.reloadData()
        } else {
            presenter.view.showProgress()
            val id = presenter.promotionId
            val shopId = AppConfig.shopId
            val flowable = PropertyReferenceFactory.applySchedulers(
                TorlaNixApiClient.instance.cdnService.isMatchedUserScopes(shopId, id)
            ).flatMap(PromotionEngineDetailFetcher(id))
            val subscriber = flowable.flatMap(PromotionLoadFunction(presenter))
                .subscribeWith(PromotionInitSubscriber(presenter))
            presenter.disposableHolder.compositeDisposable.add(subscriber)
        }
    }

    override fun onStart() {
        super.onStart()
        // A cancelled Timer cannot take new tasks, so each start cancels the old one and creates a
        // fresh timer that fires after one second and then every second.
        timer?.cancel()
        Timer().also { timer = it }
            .schedule(HandlerPostTask(this), 1000L, 1000L)
        // Sticky registration also delivers the most recent sticky event of each handled type
        // right away.
        de.greenrobot.event.EventBus.getDefault().registerSticky(this)
    }

    override fun onStop() {
        super.onStop()
        de.greenrobot.event.EventBus.getDefault().unregister(this)
        // clear() disposes pending requests but leaves the composite reusable, so the next
        // onResume can add new ones.
        presenter.disposableHolder.compositeDisposable.clear()
        timer?.cancel()
    }

    /**
     * Ignored unless a list item was tapped first; otherwise the chosen SKU, quantity and price go
     * into the basket against that sale page.
     */
    fun onEventMainThread(event: BasketSkuEvent) {
        val wrapper = currentWrapper
        if (wrapper != null) {
            wrapper.selected = true
            hideProgress()
            val skuId = event.skuId
            val qty = event.qty
            val bigDecimal = event.price
            val propertyName = event.skuPropertyName
            val title = event.title
            basketLayout.addBasketItem(
                wrapper,
                skuId,
                qty,
                propertyName,
                bigDecimal,
                true,
                title,
                tagId,
                PageSelectionListener(this)
            )
            refreshItems(tabIndex, tagId)
        }
    }

    override fun onLoadMore() {
        showProgress()
        if (presenter.isDataLoaded) {
            // Continues from the number already loaded for the current tag in pages of 100; with
            // 200 items loaded, the next request starts at index 200.
            val startIndex = presenter.salePageStore.getCount(presenter.currentTagId)
            val disposable: Disposable = presenter.repository.fetchTelreMex(
                presenter.promotionId, presenter.categoryWrapper?.getCategory()
                    ?.getCategoryId() ?: 0, startIndex, 100, presenter.currentTagId
            ).subscribeWith(StringUtils.consumerOf(TelreMexHandler(presenter, TorlaNixApp.getAppContext().resources
                .obtainTypedArray(PromotionResources.rank_icons).length())))
            presenter.disposableHolder.compositeDisposable.add(disposable)
        }
    }

    /**
     * Clears every sale page's in-basket mark; the next load marks the basket's pages again.
     */
    fun resetSelection() {
        // Changes only the stored flags; pages show them after refreshItems or refreshAllPages.
        presenter.salePageStore.getAllSalePages().forEach { it.selected = false }
    }

    fun closeBasket() {
        basketLayout.setBasketState(PromotionBasketLayout.BasketState.CloseBasket)
    }

    fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    /**
     * A TabLayout's first child is the strip holding the tab views; any failure, such as a missing
     * or differently typed child, gives null.
     */
    fun findTabView(tabs: TabLayout, index: Int): View? {
        return try {
            (tabs.getChildAt(0) as ViewGroup).getChildAt(index)
        } catch (ignored: Throwable) {
            null
        }
    }

    fun hideTabHint() {
        tabHintLayout.visibility = View.GONE
    }

    // Remembers that the tab hint has been shown, then hides it.
    internal fun hideTabHintIfVisible() {
        // Writes the flag only while the hint is visible, so later calls neither write again nor
        // change the view.
        if (tabHintLayout.visibility == View.VISIBLE) {
            presenter.repository.sharedPreferences.edit()
                ?.putBoolean("com.torlanix.promotion.tabhint.haveshown", true)
                ?.commit()
            hideTabHint()
        }
    }

    /**
     * The listener built with 0 is paired with the delete label and the one built with 1 with
     * move-to-favourites; cancel only dismisses.
     */
    internal fun showBasketItemDialog(title: String, salePageId: Long, skuId: Long, position: Int) {
        UiHelper.showThreeButtonDialog(
            requireContext(), title, getString(R.string.basket_delete_item),
            BasketItemClickListener(0, position, salePageId, skuId, this), getString(R.string.basket_move_to_fav),
            BasketItemClickListener(1, position, salePageId, skuId, this), getString(R.string.cancel), DismissClickListener.instance, null
        )
    }

    /**
     * Finds the page for tagId, replaces its list with the stored wrappers and redraws only row
     * index; nothing happens if no page has that tag, and uninitialised pages just get the new
     * data.
     */
    fun refreshItems(index: Int, tagId: String) {
        val page = mViewPagerAdapter.fragments.firstOrNull { it.tagId == tagId }
        if (page != null) {
            val items = presenter.salePageStore.getWrappers(tagId)
            page.dataList.clear()
            page.dataList.addAll(items)
            if (page.isInitialized) {
                page.adapter.notifyItemChanged(index)
            }
        }
    }

    fun refreshAllPages() {
        // Having no pages at this point is recorded as a non-fatal exception rather than thrown.
        if (mViewPagerAdapter.fragments.size == 0) {
            CrashReporter.getInstance().recordException(
                Exception("logPromotionDetailV3NoViewPagerFragmentException: " + "no Fragment when init api calls are done")
            )
        } else {
            for (page in mViewPagerAdapter.fragments) {
                val items = presenter.salePageStore.getWrappers(page.tagId)
                page.dataList.clear()
                page.dataList.addAll(items)
                if (page.isInitialized) {
                    page.adapter.notifyDataSetChanged()
                }
                // Set on every pass, so pages created after an earlier refresh also report clicks
                // to pagerListener.
                page.adapter.listener = pagerListener
            }
        }
    }

    fun selectWrapperPage(wrapper: CategoryWrapper) {
        val item = mViewPagerAdapter.getItem(viewPager.currentItem) as PromotionPageFragment
    }

    /**
     * Builds one tab per group, in list order, from tag id, title and colour code.
     */
    fun setPromotionGroups(groupList: List<PromotionEngineGroup>) {
        mViewPagerAdapter.tabs = groupList.map { group ->
            PromotionPagerAdapter.TelreMexFragmentWrapper(
                group.tagId,
                group.title,
                group.colorCode,
                ""
            )
        }
        mViewPagerAdapter.notifyDataSetChanged()
        // Keeps every page alive; with 5 groups, all 5 fragments stay in memory.
        viewPager.offscreenPageLimit = groupList.size
    }

    internal fun applyTabColor(tabIndex: Int) {
        val colorCode = presenter.groups[tabIndex].colorCode
        // Non-hex codes leave the tab colours unchanged.
        if (ColorResources.isHexColor(
                colorCode
            )
        ) {
            val colorAlpha90 = Color.parseColor(colorCode)
            tabLayout.setSelectedTabIndicatorColor(colorAlpha90)
            findTabView(tabLayout, tabIndex)?.setBackgroundColor(
                Color
                    .parseColor(colorCode.replace("#", "#1A", false))
            )
        }
    }

    fun showFinishDialog(message: String) {
        // Cannot be cancelled, so the only way out is OK, which finishes the activity.
        AlertDialog.Builder(requireActivity()).setCancelable(false).setMessage(message)
            .setPositiveButton(getString(CoreR.string.ok), object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    activity?.finish()
                }
            }).show()
    }

    fun showMemberLevelDialog(messageQueue: Queue<String>) {
        // Shows the queued messages one at a time: closing a dialog shows the next, the other
        // button finishes the activity, and an empty queue shows nothing.
        messageQueue.poll()?.let {
            UiHelper.showTwoButtonDialog(
                requireContext(),
                getString(R.string.promotion_dialog_title), it,
                getString(R.string.promotion_dialog_btn_go_to_promotion_list),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        activity?.finish()
                    }
                }, getString(R.string.promotion_dialog_close_btn_not_match_member_level),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    showMemberLevelDialog(messageQueue)
                }, false, null
            )
        }
    }

    fun showSellingQtyMessage(isCount: Int) {
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(
            context,
            getString(
                R.string.promote_selling_qty_message,
                isCount.toString()
            ),
            1
        ).show()
    }

    fun removeSalePage(salePageId: Long) {
        // The selection marks are cleared only when the sale page is no longer in the basket;
        // refreshAllPages runs either way.
        if (!basketLayout.basketMap.contains(salePageId)) {
            var i = -1
            // Clears isAdded on every cached copy of the sale page across all groups, but records
            // an index only when the match is in the current tag, so only that row gets a targeted
            // refresh. Scanning of the current tag's group stops at its first match; the remaining
            // groups are still cleared.
            outer@ for (group in presenter.groups) {
                // The store must return an ArrayList here, or the cast throws.
                val list = presenter.salePageStore.getWrappers(group.tagId) as ArrayList<*>
                for (index in 0 until list.size) {
                    val item = list[index]
                    if (item is PromoteSalePageWrapper && item.mPromoteSalePage.SalePageId.toLong() == salePageId) {
                        item.selected = false
                        if (presenter.currentTagId == group.tagId) {
                            i = index
                            continue@outer
                        }
                    }
                }
            }
            // i stays -1 when the sale page was not found in the current tag's group, and then no
            // single-row refresh is done.
            if (i != -1) {
                refreshItems(i, presenter.currentTagId)
            }
        }
        refreshAllPages()
    }
}
