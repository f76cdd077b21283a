/*
 * Builds and maintains the flat row list behind the navigation sidebar, and reacts to the data
 * loaded for it. rebuildSidebar clears the list. addFixedItems then writes the header, the
 * configured sections and the fixed tail. loadSidebar starts one chained request whose results
 * arrive through the private apisListener callbacks, which insert activity, category and custom
 * link rows at positions counted from insertedCount. Expanding and collapsing a group edits
 * sideBarList directly, and the adapter shares that list as its items, so each change needs
 * notifyDataSetChanged. Selection and scroll state live in SideBarSelection across rebuilds, and
 * every request goes into one CompositeDisposable that pause and rebuildSidebar clear.
 */
package app.sidebar

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import app.core.AppPreferences
import app.core.MigrationPreferences
import app.core.TorlaNixApp
import app.R
import app.api.ApiCode
import app.salepage.list2.ServiceType
import app.util.StringUtils
import app.ui.dialog.AppUtils
import e.a.category.CategoryCache
import app.cms.action.ContentRoute
import e.a.dynamiclink.DynamicLinkParameters
import app.link.type.LinkType
import app.common.ui.PromotionUtils
import app.ui.helper.LocaleUtils
import app.theme.UiHelper
import app.theme.mapApolloErrorsWithDefault
import app.theme.toPythiaResponse
import app.navigation2.Navigator
import cytero.CyteRoPrefs
import cytero.CyteRoUtils
import app.fanpage.FanPageFragment
import app.pagecache.StoreListFragment
import app.prefs.misc.RetailStorePrefs
import e.a.promotion.PromotionStateResolver
import app.retailstore.select.StoreTypeHolder
import app.rewardpoint.RewardPointListFragment
import app.debugmenu.NotifyPrefs
import app.debugmenu.SettingFragment
import app.referee2.RefereeLocationFragment
import app.settings.AppConfig
import app.settings.CmsPreferences
import app.config.model.ModuleKind
import app.navigation4.ShareContent.ShareDispatcher
import app.navigation4.Shareable
import app.coupon.CouponModule
import app.lansavio.ShopInformationFragment
import app.sidebar.item.ActionSideBarItem
import app.sidebar.item.AddLineItem
import app.sidebar.item.CategorySideBarItem
import app.sidebar.item.CustomLinkItem
import app.sidebar.item.CustomSideBarItem
import app.sidebar.item.InfoModuleSideBarItem
import app.sidebar.item.RefereeSideBarItem
import app.sidebar.item.ResourceSideBarItem
import app.sidebar.item.NavigationSideBarItem
import app.sidebar.item.SideBarExpandableItem
import app.sidebar.item.SideBarItem
import app.sidebar.item.SideBarItem2
import app.sidebar.item.SideBarLinkItem
import app.sidebar.item.SideBarNavigateItem
import app.sidebar.item.SideBarTitleItem
import app.sidebar.item.StringSideBarItem
import app.sidebar.item.TitleSideBarItem
import app.sidebar.item.UrlSideBarItem
import app.torrario.TorraRioFragment
import app.switchlang.SwitchLanguageFragment
import app.ui.dialog.CoroutineUtils
import app.webview.FanPageFragment as FanPageWebFragment
import com.torlanix.activity.ActivityDetailActivity
import com.torlanix.data.model.activity.ActivityListData
import com.torlanix.data.model.category.Category
import com.torlanix.data.model.cms.attribute.customsidebar.CmsSidebarInfo
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.promotion.Promotion
import com.torlanix.data.model.referee.IsHasRefereeInfo
import com.torlanix.data.model.referee.LocationRefereeSetting
import com.torlanix.data.model.sidebar.SideBarActivity
import com.torlanix.data.model.sidebar.SideBarParentChooseItem
import com.torlanix.event.SideBarBrivaNorBadgeEvent
import com.torlanix.event.SlidingMenuCloseEvent
import com.torlanix.graphql.api.sidebar.Android_getSidebarQuery
import com.torlanix.px.telremex.data.ServicePageWrapper
import com.torlanix.retrofit.TorlaNixApiClient
import de.greenrobot.event.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import unnamed.ErrorConsumer
import io.reactivex.schedulers.Schedulers

/**
 * sidebarView must be a SidebarFragment. Nearly every method casts it, and the init block does so
 * at construction, so any other SideBarCallbacks throws ClassCastException. sidebarRepo holds the
 * load flags and the request tracker.
 */
class SidebarPresenter(val sidebarView: SideBarCallbacks,
                       private val sidebarRepo: PagingState) : SideBarView {

    /**
     * Set only by onCmsSidebar. addCustomLinkMenu reads it, and reading a lateinit property before
     * assignment throws UninitializedPropertyAccessException, so custom link rows need the CMS
     * callback to have run first.
     */
    private lateinit var cmsSidebarAttributes: CmsSidebarInfo.Attributes

    /**
     * Custom link menu switch. It stays off until onCmsSidebar turns it on, and rebuildSidebar
     * resets it to off.
     */
    private var customLinkListOn = false

    /**
     * Category section switch. It is on by default and reset to on by rebuildSidebar, so
     * categories show unless the CMS turns them off.
     */
    private var categoryMenuOn = true

    private val activityMenu = ActivityMenuConfig()

    /**
     * Every visible row, including the children of expanded groups. addFixedItems hands this same
     * list object to the adapter, so rows added or removed here appear after the next
     * notifyDataSetChanged.
     */
    val sideBarList = ArrayList<SideBarItem2>()

    /**
     * Holds the isNewRefereeLogin flag, which loadRefereeSetting writes and which the referee info
     * calls read.
     */
    private val refereeStore = NotifyPrefs(TorlaNixApp.application)

    /**
     * Promotion id sets that onPromotionList fills and that onCategoryList applies to each new
     * category row.
     */
    private val promotionGroups = PromotionStateResolver()

    /**
     * Wraps the same sideBarList object, so its index lookups always search the current rows.
     */
    private val sidebarItemProvider = SideBarList(sideBarList)

    /**
     * Holds the flags telling whether the first-download CyteRo offer and coupon were already
     * picked. While they are unpicked, the list callbacks may set badges; once picked, opening the
     * menu clears those badges.
     */
    private val couponAvailability = CyteRoPrefs(TorlaNixApp.appContext)

    /**
     * Last location id seen. Opening the menu compares it with the stored id and rebuilds the
     * sidebar when the two differ.
     */
    private var serviceId = RetailStorePrefs.getInstance(TorlaNixApp.appContext).locationId

    /**
     * Row index where the category section starts. addFixedItems sets it when it meets the Category
     * section, and each activity row inserted at index 1 moves it down by one.
     */
    private var insertedCount: Int = 0

    /**
     * Links the fragment back to this presenter so it can forward list actions here.
     */
    init {
        (sidebarView as SidebarFragment).presenter = this
    }

    /**
     * Private and passed only into the chain built in loadSidebar, so these callbacks run only for
     * results of that request. Each callback edits sideBarList at positions derived from
     * insertedCount.
     */
    private val apisListener = object : PagingState.SidebarViewCallback {
        override fun onCmsSidebar(cmsSidebarInfoAttr: CmsSidebarInfo.Attributes) {
            // Missing switches fall back to custom links off, category menu on and activity menu
            // on. These are the same defaults rebuildSidebar restores.
            cmsSidebarAttributes = cmsSidebarInfoAttr
            customLinkListOn = cmsSidebarInfoAttr.customLinkListMenuSwitch?.isTurnOn ?: false
            categoryMenuOn = cmsSidebarInfoAttr.categoryMenuSwitch?.isTurnOn ?: true
            activityMenu.enabled = cmsSidebarInfoAttr.activityMenuSwitch?.isTurnOn ?: true
            activityMenu.title = cmsSidebarInfoAttr.activityMenu?.title
            activityMenu.caption = cmsSidebarInfoAttr.activityMenu?.caption
            // The category switch is also stored under this preference key, not only kept in the
            // field.
            CmsPreferences.getInstance().preferences.edit()
                    .putBoolean("com.torlanix.cms.preference.versionname", categoryMenuOn)
                    .apply()
        }

        override fun restoreSelection() {
            val choosePosition = SideBarSelection.selectedItem.choosePosition
            // choosePosition is 0 or less when nothing is chosen. The group is expanded again only
            // if it is collapsed, because expanding it twice would insert its children twice.
            if (choosePosition > 0 && !sideBarList[choosePosition].expend) {
                // Passes the adapter's view type at that row so expandItem picks the matching
                // child row kind for the group.
                expandItem(
                        choosePosition, sideBarList[choosePosition].nextList,
                        (sidebarView as SidebarFragment).adapter.getItemViewType(choosePosition)
                )
            }

            // These values are read after the expansion above, so choosePosition still points at
            // the group row, whose children now follow it.
            val curChooseItem = SideBarSelection.selectedItem
            val curParentIndex = SideBarSelection.selectedParentIndex
            val scrollPosition = SideBarSelection.scrollPosition
            val scrollOffset = SideBarSelection.scrollOffset
            with((sidebarView as SidebarFragment).adapter) {
                when {
                    // Position 0 is never treated as a choice because addFixedItems always puts the
                    // member header there.
                    curChooseItem.choosePosition > 0 -> {
                        this.chooseItem.saveChoose(curChooseItem.choosePosition)
                        this.selectedPosition = curParentIndex
                        notifyDataSetChanged()
                    }
                    // Reached when no child row is chosen but a parent index above 0 is saved: the
                    // old choice is cleared and only the parent stays marked. When both are 0 or
                    // less, the adapter selection is left as it is.
                    curParentIndex > 0               -> {
                        this.chooseItem.removeChoose()
                        this.selectedPosition = curParentIndex
                        notifyDataSetChanged()
                    }
                }
            }

            (sidebarView as SidebarFragment).linearLayoutManager.scrollToPositionWithOffset(scrollPosition, scrollOffset)

            (sidebarView as SidebarFragment).adapter.notifyDataSetChanged()
        }

        // Redraws once loading ends, picking up rows that onActivityList and onCategoryList
        // inserted without notifying the adapter.
        override fun hideLoading() {
            (sidebarView as SidebarFragment).adapter.notifyDataSetChanged()
        }

        override fun onError() {
            val categoryList = CategoryCache.getInstance().items
            // On a failed load, no category rows are inserted, but the custom link menu is still
            // placed at insertedCount plus one plus the cached category count. For example,
            // insertedCount 4 and 3 cached categories give index 8.
            var customLinkIndex = insertedCount + 1
            customLinkIndex += categoryList.size
            if (customLinkListOn) {
                addCustomLinkMenu(customLinkIndex)
            }
        }

        // Adds one activity group holding a ResourceSideBarItem per activity, each opening
        // ActivityDetailActivity with its activityId. This happens only when the CMS switch is on
        // and the list is not empty.
        override fun onActivityList(activityListDatas: ArrayList<ActivityListData>) {
            if (activityMenu.enabled && activityListDatas.size > 0) {
                val sideBarActivity = SideBarActivity(activityMenu.title)
                activityListDatas.forEach {
                    val args = Bundle()
                    args.putInt("activityId", Integer.valueOf(it.activityId))
                    sideBarActivity.nextList.add(
                            ResourceSideBarItem(it.activityName,
                                    0, ActivityDetailActivity::class.java.name,
                                    args))
                }
                val caption = activityMenu.caption
                // Both rows go to index 1, just below the header. The caption is inserted second,
                // so it ends up above the group: header, caption, group.
                sideBarList.add(1, sideBarActivity)
                insertedCount++
                if (caption != null && !caption.isEmpty()) {
                    sideBarList.add(1, TitleSideBarItem(caption))
                    insertedCount++
                }
            }
        }

        // Rebuilds CategoryCache from the response, then inserts the category section at
        // insertedCount and the custom link menu right after it.
        override fun onCategoryList(shopCategoryList: ArrayList<Category>) {
            val categoryCache = CategoryCache.getInstance()

            // Cleared first, so a repeated response replaces the cached rows instead of adding to
            // them. resolveStatus works on the same promotionGroups that onPromotionList fills.
            categoryCache.items.clear()
            for (category in shopCategoryList) {
                val rawItem = CategorySideBarItem(category)
                promotionGroups.resolveStatus(rawItem)
                categoryCache.items.add(rawItem)
            }

            // index tracks the next free row. For example, insertedCount 4 and 3 categories put
            // the title at 4, the categories at 5 to 7 and the custom link menu at 8. With the
            // category switch off, custom links go straight to insertedCount.
            var index = insertedCount
            if (categoryMenuOn) {
                sideBarList.add(index, StringSideBarItem(getStringRes(R.string.sidebar_section_category)))
                index++

                if (categoryCache.items.isEmpty()) {
                    val hint: String
                    if (AppConfig.isAnalyticsEnabled) {
                        if (StoreTypeHolder.currentType == ServiceType.RetailStore && !RetailStorePrefs.getInstance((sidebarView as SidebarFragment).requireContext()).isLocationStoreEnable) {
                            hint = getStringRes(R.string.sidebar_category_list_retail_store_not_support_message)
                        } else {
                            hint = getStringRes(R.string.sidebar_category_list_empty_message)
                        }
                    } else {
                        hint = getStringRes(R.string.sidebar_category_list_empty_message)
                    }
                    sideBarList.add(index, SideBarTitleItem(hint))
                    index++
                } else {
                    sideBarList.addAll(index, categoryCache.items)
                    index += categoryCache.items.size
                }
            }

            if (customLinkListOn) {
                addCustomLinkMenu(index)
            }
        }

        // Sorts each promotion into one of four id sets. when takes the first matching rule, and
        // promotions that match none are skipped. Free-gift promotions count only when their
        // target type equals Category. A new PromotionUtils loader is set on every call.
        override fun onPromotionList(promotionList: ArrayList<Promotion>) {
            with(promotionGroups) {
                dataLoader = PromotionUtils()
                promotionList.forEach {
                    val conditionType = it.PromotionConditionType
                    val conditionDiscountType = it.PromotionConditionDiscountType
                    val promotionTargetType = it.PromotionTargetType
                    when {
                        PromotionUtils.isTotalQtyDiscount(conditionType, conditionDiscountType)                               -> addTargetIds(it, promotionIds)
                        PromotionUtils.isTotalPriceDiscount(conditionType, conditionDiscountType)                             -> addTargetIds(it, promotionTargetIds)
                        PromotionUtils.isReachQtyFixedPrice(conditionType, conditionDiscountType)                             -> addTargetIds(it, excludedIds)
                        PromotionUtils.isTotalPriceFreeGift(conditionType, conditionDiscountType) && promotionTargetType.equals("Category") -> addTargetIds(it, freeGiftIds)
                    }
                }
            }
        }

        // Badges the header row when three things hold: the first-download offer is unpicked, the
        // first first-download entry has coupons left, and the register time lies in its period.
        // If that first entry has no coupons, later entries are not tried.
        override fun onCyteRoList(cyteroList: ArrayList<CyteRoDetail>) {
            if (!couponAvailability.isCyteRoFirstDownloadPicked) {
                cyteroList.firstOrNull {
                    CyteRoUtils.isFirstDownload(it.TypeDef)
                }?.takeIf {
                    it.CouponTotalCount > 0
                }?.also {
                    val appTime = MigrationPreferences.getInstance().appRegisterTime
                    val inPeriod: Boolean = CyteRoUtils.isInPeriod(appTime, it)
                    if (inPeriod) {
                        // invokeIfAccepted decides whether the found index is used. No
                        // notifyDataSetChanged is called here, so the badge shows on the next
                        // redraw.
                        val itemIndex = sidebarItemProvider.indexOfExpandableItem()
                        UiHelper.invokeIfAccepted(itemIndex) { position ->
                            sideBarList[position].hasNewItem = true
                        }
                    }
                }
            }
        }

        // Badges the coupon list row when the first-download coupon is unpicked and the coupon
        // found for the feed qualifies. It must be enabled, have a positive count limit above its
        // usage limit, and pass isUsable. Without a CouponModule in fifthFeature, nothing happens.
        override fun onCouponList(couponList: PhpCouponList) {
            val feed = couponList.feed
            if (!couponAvailability.isCouponFirstDownloadPicked) {
                val couponCache = (TorlaNixApp.appComponent.fifthFeature as? CouponModule)?.repository
                couponCache?.findCoupon(feed)?.takeIf {
                    val coupons = it.coupon
                    coupons.isEnabled && coupons.count_limit > coupons.usage_limit && coupons.count_limit > 0
                }?.takeIf {
                    couponCache.isUsable(it)
                }?.also {
                    val title = getStringRes(R.string.sidebar_item_couponlist)
                    // The row is looked up by its localized title, the same string addFixedItems
                    // gives the store coupon row. It is found only if that row was added.
                    val itemIndex = sidebarItemProvider.indexOfTitle(title)
                    UiHelper.invokeIfAccepted(itemIndex) { position ->
                        sideBarList[position].hasNewItem = true
                    }
                }
            }
        }
    }

    /**
     * Inserts the CMS custom link title at index and each first-level link after it. For example,
     * index 8 with two links gives the title at 8 and the links at 9 and 10. Nothing is added when
     * the first-level list is null or empty.
     */
    private fun addCustomLinkMenu(index: Int) {
        var _index = index

        cmsSidebarAttributes.customLinkListMenu?.let {
            if (it.customSideBarFirstLevel != null && !it.customSideBarFirstLevel.isEmpty()) {
                sideBarList.add(_index, TitleSideBarItem(it.title.text))

                for (level in it.customSideBarFirstLevel) {
                    // Missing texts are filled with the default label on the CMS model objects
                    // themselves, so later reads of the same attributes see the label.
                    // Second-level links only get their texts filled here; they are not inserted
                    // as rows.
                    if (level.text == null) {
                        level.text = getStringRes(R.string.sidebar_item_custom_default)
                    }

                    val childList = level.childList
                    if (childList != null) {
                        for (second_level in childList) {
                            if (second_level.text == null) {
                                second_level.text = getStringRes(R.string.sidebar_item_custom_default)
                            }
                        }
                    }

                    // Pre-increment puts each link one row below the previous insertion.
                    sideBarList.add(++_index, CustomSideBarItem(level))

                }

            }
        }
    }

    /**
     * Marks the row expanded and inserts its children directly below it, in order. Position 3 with
     * two children puts them at rows 4 and 5 and pushes every later row down by two.
     */
    override fun expandItem(itemPosition: Int, childList: List<SideBarItem2>, viewType: Int) {
        sideBarList[itemPosition].expend = true

        val lastClickPosition = itemPosition + 1
        childList.forEachIndexed { i, item ->
            // 10: expandable group, 18: expandable custom link group
            when (viewType) {
                10 -> sideBarList.add(lastClickPosition + i, SideBarItem(item, 0))
                18 -> sideBarList.add(lastClickPosition + i, CustomLinkItem(item))
                else -> sideBarList.add(lastClickPosition + i, SideBarItem(item))
            }
        }
        (sidebarView as SidebarFragment).adapter.notifyDataSetChanged()
    }

    /**
     * Fetches referee info only when the stored setting requires login and the user is logged in.
     */
    override fun loadRefereeInfoIfLoggedIn() {
        if (refereeStore.isNewRefereeLogin && AppUtils.isLoggedIn(TorlaNixApp.appContext)) {
            loadRefereeInfo()
        }
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so every row
     * builder that uses this needs an attached fragment.
     */
    fun getStringRes(@StringRes resId: Int): String {
        return (sidebarView as SidebarFragment).requireContext().getString(resId)
    }

    /**
     * Shows a progress dialog, builds a short link for the home share URL, then passes the title
     * and link to the share sheet. The dialog is dismissed before sharing; if any step throws, it
     * is dismissed and nothing is shared.
     */
    override suspend fun shareApp() {
        val progressDialog = (sidebarView as SidebarFragment).lazyProgressDialog.value
        progressDialog.show((sidebarView as SidebarFragment).parentFragmentManager, "")

        val context: Context = TorlaNixApp.appContext

        val shareSource = Shareable.ShareHome(context)
        try {
            val deepLink = shareSource.url

            val linkParam = DynamicLinkParameters(deepLink)

            val endPoint = StringUtils.createShortLink(linkParam)

            progressDialog.dismiss()

            val title = shareSource.title

            ShareDispatcher().apply {
                this.title = title
                content = endPoint
            }.build().share((sidebarView as SidebarFragment).context)
        } catch (e: Exception) {
            progressDialog.dismiss()
        }
    }

    override fun rebuildSidebar() {

        // Saved positions belong to the old rows, so the selection is cleared only when the
        // dropdown shows a different service type from the current one.
        if ((sidebarView as SidebarFragment).binding.serviceDropDown.currentServiceType != StoreTypeHolder.currentType) {
            resetSelection()
        }
        (sidebarView as SidebarFragment).binding.serviceDropDown.updateSelection(StoreTypeHolder.currentType)

        resetLoadState()
        // Cancels requests still in flight so their callbacks cannot insert rows into the list
        // being rebuilt.
        sidebarRepo.requestTracker.compositeDisposable.clear()
        sideBarList.clear()
        // Same defaults the fields start with; onCmsSidebar may change them again once the reload
        // answers.
        categoryMenuOn = true
        customLinkListOn = false
        insertedCount = 0
        // Must run before loadSidebar, because the load callbacks insert at the insertedCount this
        // sets.
        addFixedItems()
        loadSidebar()
    }

    /**
     * Clears every load flag and count, which also makes the early-return test in loadSidebar
     * false.
     */
    fun resetLoadState() {
        with(sidebarRepo) {
            isRefreshing = false
            isLoadingMore = false
            hasError = false
            isEmpty = false
            isLoaded = false
            isPaused = false
            totalCount = 0
            loadedCount = 0
        }
    }

    /**
     * A negative parentPosition keeps the previously saved parent index. The chosen item and the
     * scroll values are always replaced.
     */
    override fun saveSelection(parentChooseItem: SideBarParentChooseItem, parentPosition: Int, scrollPosition: Int, scrollOffset: Int) {
        SideBarSelection.selectedItem = parentChooseItem
        SideBarSelection.scrollPosition = scrollPosition
        SideBarSelection.scrollOffset = scrollOffset
        if (parentPosition >= 0) {
            SideBarSelection.selectedParentIndex = parentPosition
        }
    }

    override fun resetSelection() {
        // -1 means no parent is selected and no scroll position is kept, and 0 means no scroll offset.
        SideBarSelection.selectedItem = SideBarParentChooseItem()
        SideBarSelection.selectedParentIndex = -1
        SideBarSelection.scrollPosition = -1
        SideBarSelection.scrollOffset = 0

        (sidebarView as SidebarFragment).adapter.run {
            this.selectedPosition = -1
            this.chooseItem = SideBarParentChooseItem()
        }
    }

    /**
     * Builds one wrapper per stored service, in stored order, from its text and type.
     */
    override fun getServicePages(): MutableList<ServicePageWrapper> {
        return RetailStorePrefs.getInstance(TorlaNixApp.appContext).getServiceList().map {
            ServicePageWrapper(it.text, it.type)
        }.toMutableList()
    }

    override fun collapseItem(position: Int, childCount: Int, viewType: Int) {
        val selectedItem = sideBarList[position]
        selectedItem.expend = false

        // Removes the rows always at position + 1, because each removal shifts the next child up.
        // For example, position 2 with 3 children removes what were rows 3, 4 and 5.
        for (i in 0 until childCount) {
            sideBarList.removeAt(position + 1)
        }

        (sidebarView as SidebarFragment).adapter.notifyDataSetChanged()
    }

    /**
     * Requests the shop's referee setting. Only on API0001 does it store whether login is required
     * and whether the employee column shows, then either load referee info or ask the user to log
     * in. Any other return code does nothing.
     */
    override fun loadRefereeSetting() {
        val callback: PagingState.LocationRefereeCallback = object : PagingState.LocationRefereeCallback {
            override fun onLocationReferee(locationRefereeSetting: LocationRefereeSetting) {
                if (ApiCode.API0001.name == locationRefereeSetting.returnCode) {
                    refereeStore.setNewRefereeLogin(locationRefereeSetting.isRequireLogin);
                    (sidebarView as SidebarFragment).isEmployeeColumnVisible = locationRefereeSetting.isEmployeeColumnVisible
                    if (locationRefereeSetting.isRequireLogin) {
                        if (AppUtils.isLoggedIn(TorlaNixApp.appContext)) {
                            loadRefereeInfo();
                        } else {
                            // 1233: request code of the login started for the referee check
                            Navigator.openLoginForResult((sidebarView as SidebarFragment), null, null, 1233);
                        }
                    } else {
                        loadRefereeInfo();
                    }
                }
            }
        }
        val maxItem: Int = AppConfig.shopId
        val disposable: Disposable = TorlaNixApiClient.getInstance().webApiService.getAppRefereeProfile(maxItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(LocationRefereeSettingObserver(callback))
        // Tracked so that pause and rebuildSidebar cancel it.
        sidebarRepo.requestTracker.compositeDisposable.add(disposable)
    }

    /**
     * CompositeDisposable.clear disposes every tracked request but leaves the container usable, so
     * later loads can add to it again.
     */
    override fun pause() {
        with(sidebarRepo) {
            requestTracker.compositeDisposable.clear()
        }
    }

    /**
     * EventBus calls this on the main thread for String events. On menu open it clears the
     * new-item badges once the offers are picked, refreshes the header badge, and rebuilds when
     * the RetailStore location changed.
     */
    fun onEventMainThread(event: String) {
        when (event) {
            "onSlidingMenuOpened" -> {
                // Once the offer is picked, the badge set by onCyteRoList is removed; this branch
                // does not redraw the list itself.
                if (couponAvailability.isCyteRoFirstDownloadPicked) {
                    val itemIndex = sidebarItemProvider.indexOfExpandableItem()
                    UiHelper.invokeIfAccepted(itemIndex) { position ->
                        sideBarList[position].hasNewItem = false
                    }
                }

                if (couponAvailability.isCouponFirstDownloadPicked) {
                    val item = getStringRes(R.string.sidebar_item_couponlist)
                    val itemIndex = sidebarItemProvider.indexOfTitle(item)
                    UiHelper.invokeIfAccepted(itemIndex) { position ->
                        sideBarList[position].hasNewItem = false
                    }
                    (sidebarView as SidebarFragment).adapter.notifyDataSetChanged()
                }

                // The header row is refreshed on every open, its announcement badge from the stored
                // new-message flag.
                val itemIndex = sidebarItemProvider.sideBarItems.indexOfFirst { it is SideBarExpandableItem }
                UiHelper.invokeIfAccepted(itemIndex, onAccept = SetNotifyBadgeLambda(this@SidebarPresenter))

                // Only with analytics enabled and the dropdown on RetailStore. The new id is
                // stored before rebuilding, so the next open does not rebuild again.
                if (AppConfig.isAnalyticsEnabled) {
                    val newServiceId = RetailStorePrefs.getInstance((sidebarView as SidebarFragment).requireContext()).locationId
                    if ((sidebarView as SidebarFragment).binding.serviceDropDown.currentServiceType == ServiceType.RetailStore
                            && serviceId != newServiceId) {
                        serviceId = newServiceId
                        rebuildSidebar()
                    }
                }
            }
            "onOnlineCRMCodeAvailable" -> {
                (sidebarView as SidebarFragment).adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Hides the service dropdown when the menu closes; the dropdown is used only with analytics
     * enabled.
     */
    fun onEventMainThread(event: SlidingMenuCloseEvent) {
        if (AppConfig.isAnalyticsEnabled) {
            (sidebarView as SidebarFragment).binding.serviceDropDown.hideDropDown()
        }
    }

    /**
     * Only redraws the rows; the event's content is not read.
     */
    fun onEventMainThread(event: SideBarBrivaNorBadgeEvent) {
        (sidebarView as SidebarFragment).adapter.notifyDataSetChanged()
    }

    /**
     * Asks whether this device already has a referee, sending the shop id, the stored guid and the
     * isNewRefereeLogin flag. On API0001, a referee with a location name brings up a confirmation
     * dialog, and no referee opens the referee location page. A referee without a location name
     * gets neither.
     */
    fun loadRefereeInfo() {
        val callback: PagingState.RefereeInfoCallback = object : PagingState.RefereeInfoCallback {
            override fun onRefereeInfo(isHasRefereeInfo: IsHasRefereeInfo) {
                var isHasReferee = false
                if (ApiCode.API0001.name == isHasRefereeInfo.returnCode) {
                    val fragment = sidebarView as SidebarFragment
                    if (isHasRefereeInfo.data.isHasRefereeMan) {
                        val info = isHasRefereeInfo.data
                        isHasReferee = true
                        val locationName = info.locationName
                        if (locationName != null) {
                            val context: Context? = fragment.context
                            val title: String = fragment.getString(R.string.referee)
                            // Message 4 is used when the referee was bound from the guid, message
                            // 2 otherwise. Both are formatted with the location name, then the
                            // referee name.
                            val msg: String = if (info.isRefereeManBindFromGuid) {
                                fragment.getString(R.string.setting_referee_msg4)
                            } else {
                                fragment.getString(R.string.setting_referee_msg2)
                            }
                            val format = String.format(msg, *arrayOf(locationName, info.name))
                            CoroutineUtils.showConfirmDialog(
                                    context, title, format, null,
                                    NoOpDialogClickListener, null,
                                    null, null
                            )
                        }
                    }
                    if (!isHasReferee) {
                        val context: Context? = fragment.context
                        val bundle = Bundle()
                        // The employee column flag comes from the last loadRefereeSetting answer
                        // stored on the fragment.
                        bundle.putBoolean("com.torlanix.isshow.worker", fragment.isEmployeeColumnVisible)
                        val route = ContentRoute.create(RefereeLocationFragment::class.java)
                        route.extras = bundle
                        route.onAttach(context)
                    }
                }
            }
        }
        val guid: String = AppPreferences().guid
        val newRefereeLogin: Boolean = refereeStore.isNewRefereeLogin
        val disposable: Disposable = TorlaNixApiClient.getInstance().webApiService.getIsHasReferee(AppConfig.shopId, guid, newRefereeLogin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(RefereeInfoObserver(callback))
        sidebarRepo.requestTracker.compositeDisposable.add(disposable)
    }

    override fun start() {
        // registerSticky also delivers the latest sticky event of each handled type right away;
        // stop must unregister to pair with it.
        EventBus.getDefault().registerSticky(this)
    }

    override fun stop() {
        EventBus.getDefault().unregister(this)
    }

    // Builds the fixed sidebar entries, following the configured section order.
    override fun addFixedItems() {
        // Row 0 is always the expandable header, which onActivityList and restoreSelection rely
        // on.
        sideBarList.add(SideBarExpandableItem())
        // Sections are built in AppConfig.sidebarOrder; names not matched below add nothing.
        for (section in AppConfig.sidebarOrder) {
            if (section == SidebarSection.Category.name) {
                // Category items are inserted here once the API returns.
                insertedCount = sideBarList.size
                continue
            }
            if (section == SidebarSection.InfoModule.name) {
                // size remembers where the section begins, so its title can be inserted in front
                // only if some item was added; an empty section shows no title.
                val size = sideBarList.size
                var hasItem = false
                // Article, Album and Video rows need thirdFeature; the fan page row does not.
                if (TorlaNixApp.appComponent.thirdFeature != null) {
                    if (AppConfig.hasModule(ModuleKind.Article)) {
                        sideBarList.add(InfoModuleSideBarItem(LinkType.Article))
                        hasItem = true
                    }
                    if (AppConfig.hasModule(ModuleKind.Album)) {
                        sideBarList.add(InfoModuleSideBarItem(LinkType.Album))
                        hasItem = true
                    }
                    if (AppConfig.hasModule(ModuleKind.Video)) {
                        sideBarList.add(InfoModuleSideBarItem(LinkType.Video))
                        hasItem = true
                    }
                }
                if (AppConfig.hasModule(ModuleKind.FacebookPage)) {
                    val bundle = Bundle()
                    val fanPageItem: UrlSideBarItem
                    // The web view variant gets a URL built from the module display name. The
                    // native variant gets bundle.ismodifytitle set to true.
                    if (AppConfig.isFacebookWebView) {
                        val setting = AppConfig.getModuleSetting(ModuleKind.FacebookPage)
                        bundle.putString("com.torlanix.extra.url", "http://www.facebook.com/" + setting?.displayName)
                        fanPageItem = UrlSideBarItem(getStringRes(R.string.sidebar_item_fanpage), FanPageWebFragment::class.java.name, bundle)
                    } else {
                        bundle.putBoolean("bundle.ismodifytitle", true)
                        fanPageItem = UrlSideBarItem(getStringRes(R.string.sidebar_item_fanpage), FanPageFragment::class.java.name, bundle)
                    }
                    sideBarList.add(fanPageItem)
                    hasItem = true
                }
                if (hasItem) {
                    sideBarList.add(size, TitleSideBarItem(getStringRes(R.string.sidebar_section_recommendation)))
                }
                continue
            }
            if (section == SidebarSection.RetailStore.name) {
                val size = sideBarList.size
                var hasItem = false
                if (AppConfig.hasModule(ModuleKind.FennoZa)) {
                    val bundle = Bundle()
                    bundle.putInt("rewardpointFragment.tab.key", 0)
                    sideBarList.add(ResourceSideBarItem(getStringRes(R.string.sidebar_item_rewardpoint), RewardPointListFragment::class.java.name, bundle))
                    hasItem = true
                }
                if (AppConfig.hasStoreCoupon) {
                    sideBarList.add(ResourceSideBarItem(getStringRes(R.string.sidebar_item_couponlist), "CouponListDestinationStore", Bundle()))
                    hasItem = true
                }
                if (AppConfig.hasModule(ModuleKind.LocationMember)) {
                    sideBarList.add(ResourceSideBarItem(getStringRes(R.string.sidebar_item_physicalstore_info), StoreListFragment::class.java.name, Bundle()))
                    hasItem = true
                }
                if (AppConfig.hasModule(ModuleKind.MemberCard)) {
                    sideBarList.add(ActionSideBarItem(getStringRes(R.string.sidebar_item_member_barcode), "BarcodeDialog", Bundle()))
                    hasItem = true
                }
                if (hasItem) {
                    sideBarList.add(size, TitleSideBarItem(getStringRes(R.string.sidebar_section_store)))
                }
            }
        }

        // The about tail always follows the configured sections. Its referee, language and
        // currency rows appear only when enabled.
        sideBarList.add(TitleSideBarItem(getStringRes(R.string.sidebar_section_about)))
        sideBarList.add(NavigationSideBarItem(getStringRes(R.string.share_app_sidebar_title), "ShareDialog", Bundle()))
        sideBarList.add(ResourceSideBarItem(getStringRes(R.string.sidebar_badges_qrcode), "ShareWithBadge", Bundle()))
        sideBarList.add(ResourceSideBarItem(getStringRes(R.string.sidebar_item_aboutus), ShopInformationFragment::class.java.name, Bundle()))
        sideBarList.add(AddLineItem())
        if (AppConfig.hasModule(ModuleKind.Referee)) {
            sideBarList.add(RefereeSideBarItem())
        }
        sideBarList.add(ResourceSideBarItem(getStringRes(R.string.sidebar_item_settings), SettingFragment::class.java.name, Bundle()))
        // Language and currency rows also need more than one choice to switch between.
        if (LocaleUtils.isLangSwitchEnabled(TorlaNixApp.appContext) && LocaleUtils.getLangMap(TorlaNixApp.appContext).size > 1) {
            sideBarList.add(SideBarLinkItem(getStringRes(R.string.sidebar_language), SwitchLanguageFragment::class.java.name))
        }
        if (TorlaNixApp.appContext.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE)
                        .getBoolean("com.torlanix.app.shop.switch.currency.status", false)
                && LocaleUtils.getCurrencyMap(TorlaNixApp.appContext).size > 1) {
            sideBarList.add(SideBarNavigateItem(getStringRes(R.string.sidebar_currency), TorraRioFragment::class.java.name))
        }

        (sidebarView as SidebarFragment).adapter.run {
            // The adapter gets this same list object, which is why later edits to sideBarList need
            // only notifyDataSetChanged.
            items = sideBarList
            notifyDataSetChanged()
        }
    }

    /**
     * Builds the query from the shop, the stored location, the current service type and the
     * negated load flags, then sends it. The result goes through error mapping and two mappers
     * before SideBarDataMapper hands it to apisListener.
     */
    override fun loadSidebar() {
        with(sidebarRepo) {
            val allowCms: Boolean = CmsPreferences.getInstance().hasCms() && !isEmpty

            // Returns early only when all five flags are true and CMS is not allowed. After
            // resetLoadState every flag is false, so a rebuild always sends the query.
            if (isRefreshing && hasError && isLoaded && isLoadingMore && isPaused && !allowCms) {
                return
            }

            val sidebarQuery: Android_getSidebarQuery = Android_getSidebarQuery(
                    AppConfig.shopId,
                    RetailStorePrefs.getInstance(TorlaNixApp.appContext).locationId,
                    StoreTypeHolder.currentType.value,
                    !isRefreshing,
                    !isLoadingMore,
                    !hasError,
                    allowCms,
                    !isLoaded,
                    !isPaused)
            val response = TorlaNixApiClient.sendBackupRequest(sidebarQuery)
            val pythiaResponse = response.toPythiaResponse()

            val result = pythiaResponse.mapApolloErrorsWithDefault(SideBarQueryErrorHandler)

            val mapped = result.map(SidebarDataMapper).map(SidebarStateMapper)
            val sidebarApiDispatcher = SideBarDataMapper(this, apisListener)
            // doOnError runs ErrorConsumer 0 as an error passes, then the subscriber's
            // ErrorConsumer 1 receives the same error. SideBarCompleteAction runs on completion,
            // and every stage is given apisListener.
            val disposable = mapped.map(sidebarApiDispatcher).doOnError(ErrorConsumer<Any>(0, this, apisListener)).subscribe(SideBarRefreshConsumer<Any>(this, apisListener), ErrorConsumer<Any>(1, this, apisListener), SideBarCompleteAction(apisListener))
            // Tracked with the other requests so that pause and rebuildSidebar cancel it.
            requestTracker.compositeDisposable.add(disposable)
        }
    }

    /**
     * CMS activity menu settings filled by onCmsSidebar. enabled starts true, so activities show
     * unless the CMS switch turns them off.
     */
    inner class ActivityMenuConfig {
        var enabled: Boolean = true
        var title: String? = null
        var caption: String? = null
    }
}
