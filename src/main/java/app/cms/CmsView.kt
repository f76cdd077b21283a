/*
 * Shows a store's CMS page as a six-column grid: CmsPagePresenter loads module data and calls back
 * into this view, which turns each module into adapter items and appends them. clearModules
 * empties the list before a fresh load, while showModules only adds, so successive pages pile up
 * in order. startAutoRefresh reloads from the first page and starts a one-second Timer. Its
 * RefreshTimerTask posts refreshRunnable to handler, so countdown holders are updated on the
 * handler's thread; stopAutoRefresh cancels it and has the presenter clean up. Errors and titles
 * for hidden and custom pages go out through customPageListener, and scroll direction through
 * onScrollListener.
 */
package app.cms

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsEvents
import app.banner.BannerItemDecoration
import app.salepage.list2.ServiceType
import app.cms.holder.TimerViewHolder
import app.cms.item.*
import app.core.LayoutRes
import app.core.ResourceIds
import app.core.ResourceIds2
import app.prefs.misc.RetailStorePrefs
import app.settings.AppConfig
import app.settings.CmsPreferences
import app.ui.ScrollTracker
import app.ui.custom.FragmentScrollBinder
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsActivityA
import com.torlanix.data.model.cms.model.data.CmsActivityB
import com.torlanix.data.model.cms.model.data.CmsBanner
import com.torlanix.data.model.cms.model.data.CmsBlogB
import com.torlanix.data.model.cms.model.data.CmsBlogList
import com.torlanix.data.model.cms.model.data.CmsHeaderA
import com.torlanix.data.model.cms.model.data.CmsHeaderB
import com.torlanix.data.model.cms.model.data.CmsProductA
import com.torlanix.data.model.cms.model.data.CmsProductB
import com.torlanix.data.model.cms.model.data.CmsQuickEntryModule
import com.torlanix.data.model.cms.model.data.CmsIxroRix
import com.torlanix.data.model.cms.model.data.CmsTitle
import java.util.Timer

/**
 * hashCode is passed to the presenter, matched against retail store channel page codes in init,
 * and sent with screen-view events.
 */
class CmsView(context: Context, val cmsType: PageType2, val hashCode: String) :
        LinearLayout(context), CmsPageView, CmsViewMarker, FragmentScrollBinder.ListPresenterHost {

    @JvmField val adapter = CmsAdapter(context, cmsType, this)

    lateinit var cmsPresenter: CmsPresenter
    lateinit var recyclerView: RecyclerView

    /**
     * Gets 1 when the list scrolls down and 2 when it scrolls up, via CmsScrollListener; while
     * null, scroll direction goes unreported.
     */
    var onScrollListener: ScrollDirectionListener? = null

    /**
     * The single instance added to the RecyclerView in init; clearModules resets it together with
     * the item list.
     */
    private val itemDecoration: BannerItemDecoration = BannerItemDecoration()

    private var refreshedListener: CmsViewRefreshedListener? = null

    /**
     * Holds the running one-second timer; startAutoRefresh cancels the old one and builds a new
     * one, since a cancelled Timer cannot be scheduled again.
     */
    private var refreshTimer: Timer? = null
    /**
     * Read once at construction and used only as the fallback title of custom pages; an unset key
     * gives an empty string.
     */
    private val shopName = context.getSharedPreferences("com.torlanix.ShopInfo", Context.MODE_PRIVATE)
            .getString("com.torlanix.shopinfo.key", "")

    private var customPageListener: CustomPageListener? = null

    /**
     * Runs on handler's thread, posted each second by RefreshTimerTask. It reads the clock once,
     * so every visible countdown is computed from the same instant, and it walks only attached
     * children, so holders scrolled off screen are skipped.
     */
    internal val refreshRunnable = Runnable {
        val curTime = System.currentTimeMillis()
        val childCount = recyclerView.childCount
        for (i in 0 until childCount) {
            val child = recyclerView.getChildAt(i)
            val holder = recyclerView.getChildViewHolder(child)
            when (holder) {
                is TimerViewHolder -> holder.updateCountdown(curTime, false)
            }
        }
    }

    /**
     * Handler() binds to the looper of the thread constructing the view, which lets the timer's
     * background thread hand view work over to it.
     */
    internal val handler = Handler()

    init {

        // The presenter gets this view as its callback target, so its results arrive through the
        // CmsPageView overrides below.
        cmsPresenter = CmsPagePresenter(AppConfig.shopId, cmsType, hashCode, CmsPageRepository(),
                this, CmsPreferences.getInstance())

        View.inflate(context, LayoutRes.cms_view_layout, this)

        recyclerView = findViewById(ResourceIds.cms_view_recycler_view)
        val recyclerView = recyclerView
        // With no item animator, notifyItemChanged rebinds an item in place without a change
        // animation.
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter

        // The lookup reads items from the adapter to decide how many of the 6 grid columns each
        // one takes; caching span indices avoids recomputing them on every layout pass.
        val cmsSpanSizeLookup = CmsSpanSizeLookup()
        cmsSpanSizeLookup.adapter = recyclerView.adapter
        cmsSpanSizeLookup.setSpanIndexCacheEnabled(true)
        val layoutManager = GridLayoutManager(
                recyclerView.context, 6)
        layoutManager.spanSizeLookup = cmsSpanSizeLookup
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.addOnScrollListener(ScrollTracker(CmsScrollListener(this)))

        // serviceType is set only when analytics is on; the first channel whose pageCode equals
        // hashCode decides it, and no match gives ServiceType.Unknown.
        if (AppConfig.isAnalyticsEnabled) {
            val retailStorePrefs = RetailStorePrefs.getInstance(context)
            val channel = retailStorePrefs.retailStoreChannels.find {
                it.pageCode == hashCode
            }
            adapter.serviceType = channel?.let { ServiceType.fromValue(it.typeDef).value }
                    ?: ServiceType.Unknown.value
        }
    }


    //region: CmsPageView, CmsViewMarker
    override fun onLoadMore() {
        // The adapter asks for the next page as the end of the list nears. It is not a reload
        // from the start.
        cmsPresenter.loadNextPage()
    }

    /**
     * Empties the adapter and redraws, and resets the decoration at the same time so both start
     * from an empty list.
     */
    override fun clearModules() {
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        itemDecoration.reset()
    }

    /**
     * Maps each module to zero or more items in module order, flattens them and appends them after
     * any items already shown; unknown module types add nothing. Each module's data is cast to the
     * class its type implies, so a mismatch throws ClassCastException.
     */
    override fun showModules(cmsModuleWrappers: List<CmsModuleWrapper<*>>) {
        val itemList = cmsModuleWrappers.map {
            when (it.moduleType) {
                // Title first when it is on, then one item per product with its index; an odd
                // count gets ProductAItem.EMPTY appended. For example, 5 products give 6 items, or
                // 7 with a title.
                CmsModuleEnum.ProductA ->
                    (it.data as CmsProductA).let {
                        mutableListOf<CmsItem<*>?>()
                                .apply { createTitleItem(it.title)?.let { add(it) } }
                                .apply {
                                    it.product
                                            .toMutableList()
                                            .mapIndexed { index, product ->
                                                ProductAItem(product, it.productAInfo, it.productCardEdge, index, it.title)
                                            }.let { list ->
                                                if (list.size % 2 == 0) {
                                                    addAll(list)
                                                } else {
                                                    // 當數量為奇數，自動再某個補一個空位
                                                    addAll(list + ProductAItem.EMPTY)
                                                }
                                            }
                                }
                    }

                // Same shape as ProductA but with ProductBItem: 3 products become 3 items plus
                // ProductBItem.EMPTY.
                CmsModuleEnum.ProductB ->
                    (it.data as CmsProductB).let {
                        mutableListOf<CmsItem<*>?>()
                                .apply { createTitleItem(it.title)?.let { add(it) } }
                                .apply {
                                    it.product
                                            .toMutableList()
                                            .mapIndexed { index, product ->
                                                ProductBItem(product, it.productBInfo, it.productCardEdge, index, it.title)
                                            }.let { list ->
                                                if (list.size % 2 == 0) {
                                                    addAll(list)
                                                } else {
                                                    // 當數量為奇數，自動再某個補一個空位
                                                    addAll(list + ProductBItem.EMPTY)
                                                }
                                            }
                                }
                    }

                CmsModuleEnum.HeaderA -> listOf(BannerItemData((it.data as CmsHeaderA)))
                CmsModuleEnum.HeaderB -> listOf(MultiBannerItemData((it.data as CmsHeaderB)))
                // In these listOf branches, a title that is off stays in the list as a null entry
                // rather than being dropped, unlike the product, blog and board branches.
                CmsModuleEnum.BannerA -> listOf(
                        createTitleItem((it.data as CmsBanner).cmsTitle),
                        SingleBannerData((it.data as CmsBanner)))

                CmsModuleEnum.BannerB -> listOf(
                        createTitleItem((it.data as CmsBanner).cmsTitle),
                        TripleColumnData((it.data as CmsBanner)))

                CmsModuleEnum.BannerC -> listOf(
                        createTitleItem((it.data as CmsBanner).cmsTitle),
                        GridData((it.data as CmsBanner)))

                CmsModuleEnum.BannerD -> listOf(
                        createTitleItem((it.data as CmsBanner).cmsTitle),
                        CarouselData((it.data as CmsBanner)))

                CmsModuleEnum.BannerE -> listOf(
                        createTitleItem((it.data as CmsBanner).cmsTitle),
                        BannerColumnsItem((it.data as CmsBanner))
                )

                // Optional title, then one BlogItemData per post, each carrying the module's title
                // and moduleKey; an empty blog list leaves only the title, or nothing.
                CmsModuleEnum.BlogA -> (it.data as CmsBlogList).let {
                    mutableListOf<CmsItem<*>?>()
                            .apply { createTitleItem(it.cmsTitle)?.let { add(it) } }
                            .apply {
                                it.blogList.toMutableList()
                                        .map { blogItem ->
                                            BlogItemData(blogItem, it.cmsTitle, it.moduleKey)
                                        }.let {
                                            addAll(it)
                                        }
                            }
                }

                CmsModuleEnum.BlogB -> listOf(
                        createTitleItem((it.data as CmsBlogB).cmsTitle),
                        TextItemData((it.data as CmsBlogB).detail, (it.data as CmsBlogB).cmsTitle, (it.data as CmsBlogB).moduleKey)
                )

                CmsModuleEnum.ActivityA -> listOf(
                        createTitleItem((it.data as CmsActivityA).title),
                        TimerData((it.data as CmsActivityA).detail)
                )
                CmsModuleEnum.ActivityB -> listOf(
                        createTitleItem((it.data as CmsActivityB).title),
                        ActivityBItem((it.data as CmsActivityB).title, (it.data as CmsActivityB))
                )
                // Optional title, then one IxroRixItem per entry, then a footer that is added even
                // when there are no entries; a blank footerText such as only spaces is replaced by
                // the default footer string.
                CmsModuleEnum.BoardA -> (it.data as CmsIxroRix).let { ixroRix ->
                    mutableListOf<CmsItem<*>?>()
                            .apply { createTitleItem(ixroRix.title)?.let { add(it) } }
                            .apply {
                                addAll(ixroRix.ixroRixItemList.map { item ->
                                    IxroRixItem(ixroRix.title, item, ixroRix.moduleKey)
                                })
                                add(FooterTextItem(ixroRix.footerText.let { text ->
                                    if (text.isBlank()) {
                                        context.getString(ResourceIds2.ixrorix_module_footer_default)
                                    } else text
                                }))
                            }
                }
                CmsModuleEnum.QuickEntryA -> listOf(
                        createTitleItem((it.data as CmsQuickEntryModule).title),
                        QuickEntryItem(it.data as CmsQuickEntryModule)
                )
                else -> listOf<CmsItem<*>?>()
            }
        }.flatten()
        // Sets isEmptyHidden to false after every delivery, even when itemList is empty, then
        // redraws the whole list.
        adapter.items.addAll(itemList)
        adapter.isEmptyHidden = false
        adapter.notifyDataSetChanged()
    }

    /**
     * Only clears isEmptyHidden; items already shown stay, and nothing is retried here.
     */
    override fun showLoadMoreError() {
        adapter.isEmptyHidden = false
    }

    /**
     * Tells whoever called setOnCmsViewRefreshedListener that loading ended; nothing happens if no
     * listener was set.
     */
    override fun hideLoading() {
        this.refreshedListener?.onRefreshed()
    }

    /**
     * Hidden and custom pages ask the host to show the turn-back dialog with the same message;
     * other page types, or a missing listener, do nothing.
     */
    override fun showError() {
        when (cmsType) {
            PageType2.HiddenPage -> {
                customPageListener?.run {
                    showTurnBackDialog(context.getString(ResourceIds2.hiddenpage_turn_back_dialog_message))
                }
            }
            PageType2.CustomPage -> {
                customPageListener?.run {
                    showTurnBackDialog(context.getString(ResourceIds2.hiddenpage_turn_back_dialog_message))
                }
            }
            else -> {
            }
        }
    }

    @Suppress("NON_EXHAUSTIVE_WHEN")
    override fun trackScreen(pageTitle: String) {
        val titleName = resolveTitle(pageTitle)
        when (cmsType) {
            PageType2.HiddenPage -> {
                val hiddenScreenName = context.getString(ResourceIds2.ga_screen_name_hiddenpage)
                AnalyticsEvents.trackScreenEvent(hiddenScreenName, titleName)
                AnalyticsEvents.trackScreenView(context.getString(ResourceIds2.fa_hidden_page), titleName, hashCode, false)
            }
            PageType2.CustomPage -> {
                val customScreenName = context.getString(ResourceIds2.ga_screen_name_custompage)
                AnalyticsEvents.trackScreenEvent(customScreenName, titleName)
                AnalyticsEvents.trackScreenView(context.getString(ResourceIds2.fa_custom_page), titleName, hashCode, false)
            }
            else -> {
            }
        }
    }
    //endregion

    fun pause() {
        // Asks the presenter to refresh and clears isEmptyHidden; it does not touch refreshTimer.
        cmsPresenter.refresh()
        adapter.isEmptyHidden = false
    }

    /**
     * First rebinds the visible items of view type 6, then reloads from the first page and
     * replaces any running timer; the first tick comes after 1000 ms, then one every 1000 ms.
     */
    fun startAutoRefresh() {
        val recyclerView = this.recyclerView
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val position = recyclerView.getChildAdapterPosition(child)
            val recyclerAdapter = recyclerView.adapter
            // rebind the visible items of view type 6
            if (recyclerAdapter != null &&
                    recyclerAdapter.getItemViewType(position) == 6) {
                adapter.notifyItemChanged(position)
            }
        }
        cmsPresenter.loadFirstPage()

        refreshTimer?.cancel()
        refreshTimer = Timer().apply {
            scheduleAtFixedRate(RefreshTimerTask(this@CmsView), 1000L, 1000L)
        }
    }

    /**
     * Cancelling stops further ticks but leaves refreshTimer set; a later startAutoRefresh cancels
     * it again, with no effect, and creates a new Timer.
     */
    fun stopAutoRefresh() {
        cmsPresenter.cleanUp()
        refreshTimer?.cancel()
    }

    fun setCustomPageListener(listener: CustomPageListener) {
        customPageListener = listener
    }

    fun setOnCmsViewRefreshedListener(listener: CmsViewRefreshedListener) {
        refreshedListener = listener
    }

    override fun setTitle(title: String) {
        // The main page never pushes a title to the host; other page types send the resolved
        // title.
        if (cmsType != PageType2.MainPage)
            customPageListener?.setTitle(resolveTitle(title))
    }

    /**
     * A non-empty title is used as is. When it is empty, the main page keeps it empty, a hidden
     * page uses hiddenpage_default_title, and a custom page uses shopName, or an empty string when
     * that is null.
     */
    private fun resolveTitle(title: String): String {
        return if (title.isNotEmpty()) {
            title
        } else {
            when (cmsType) {
                PageType2.MainPage -> {
                    title
                }
                PageType2.HiddenPage -> {
                    context.getString(ResourceIds2.hiddenpage_default_title)
                }
                PageType2.CustomPage -> {
                    shopName ?: ""
                }
            }
        }
    }

    /**
     * Null when the title is missing or switched off, so callers can skip it with ?.let.
     */
    private fun createTitleItem(title: CmsTitle?): TitleItemData? =
            if (title != null && title.isTurnOn) TitleItemData(title) else null
}
