/*
 * Holds the state behind a sale page: the category and sub-category lists, the layout mode, the
 * paged data source factory of each page, and one-shot UI events. fetchCategoryList loads the
 * categories for a service type, marks the one matching the requested id (or the one owning a
 * matching sub-category) as selected, and posts both lists. If nothing matches, it selects
 * category 0 and posts an error event and an optional toast. Selecting a sub-category posts a new
 * selection list, asks the repository whether that category is curatorable, and then pushes both
 * values into every page's query. All values are set with postValue, so observers and .value see
 * them only after the main thread handles the post.
 */
package app.telremex.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.analytics2.AnalyticsEvents
import app.core.ResourceIds2
import app.livedata.ConsumableLiveData
import app.livedata2.NonNullLiveData
import app.livedata2.NonNullMutableLiveData
import app.livedata2.SwitchableLiveData
import app.prefs.misc.RetailStorePrefs
import app.salepage.list.data.ListItem
import app.salepage.list.data.OrderByDataWrapper
import app.salepage.list.data.TelreMexDataSourceFactory
import app.salepage.list.data.TelreMexRepository
import app.salepage.list2.ServiceType
import app.theme.UiHelper
import app.util.StringUtils
import category.subcategory.view.SubCategoryWrapper
import category.wrapper.list.PxCategoryWrapper
import com.torlanix.px.telremex.data.ServicePageWrapper
import kotlinx.coroutines.launch

/**
 * Each page's data source factory is stored in pageViewStates, keyed by its ServicePageWrapper.
 * The getters below return null for a wrapper that has not been registered yet.
 */
class SalePageViewModel(
    val repo: TelreMexRepository
) : ViewModel() {

    val categoryListData = NonNullMutableLiveData<List<PxCategoryWrapper>>(emptyList())
    val categoryList: NonNullLiveData<List<PxCategoryWrapper>> = categoryListData

    val subCategoryListData = NonNullMutableLiveData<List<SubCategoryWrapper>>(emptyList())
    val subCategoryListLive: NonNullLiveData<List<SubCategoryWrapper>> = subCategoryListData

    internal val snackbarEvent by lazy { ConsumableLiveData<ShowToast>() }
    internal val errorEvent by lazy { ConsumableLiveData<CategoryNoMatch>() }
    private val loadingEvent by lazy { ConsumableLiveData<Unit>() }

    private val layoutModeFactory by lazy { MutableLiveData(LayoutMode.Grid) }
    private fun initLayoutModeData(): MutableLiveData<LayoutMode> {
        return layoutModeFactory
    }

    /**
     * initLayoutModeData runs during construction, so the lazy value is created at once.
     * layoutModeData and layoutModeFactory are the same LiveData, starting at Grid.
     */
    val layoutModeData: MutableLiveData<LayoutMode> = initLayoutModeData()

    val pageState = SwitchableLiveData<OrderByDataWrapper>()
    val pageStateLiveData: LiveData<OrderByDataWrapper> = pageState

    internal val pageWrapperData = MutableLiveData<List<ServicePageWrapper>>()
    val pageWrapperList: LiveData<List<ServicePageWrapper>> = pageWrapperData

    val pageViewStates = hashMapOf<ServicePageWrapper, TelreMexDataSourceFactory>()
    val pagedListsByType = hashMapOf<ServicePageWrapper, SwitchableLiveData<PagedList<ListItem<*>>>>()

    internal val titleEvent = ConsumableLiveData<String>()
    val titleEventData: LiveData<String> = titleEvent

    /**
     * Uses the text of the stored service entry whose type matches. If no entry matches, the
     * message is formatted with blank text in its place.
     */
    private fun serviceMismatchMessage(serviceType: ServiceType): String {
        val serviceList = RetailStorePrefs.getInstance(repo.context).getServiceList()
        val serviceData = serviceList.find { it.type == serviceType }
        return repo.context.resources.getString(
            ResourceIds2.px_salepage_list_service_not_match_category_message,
            serviceData?.text ?: ""
        )
    }

    // Applies the new category to every page's query and reloads it
    private fun updateLayoutMode(categoryId: Int, isCuratorable: Boolean) {
        // Only categoryId and isCuratorable change; every other query parameter of each factory is
        // kept. Factories that have no data source yet only get the new params.
        pageViewStates.values.forEach {
            it.salePageParams = it.salePageParams.copy(
                categoryId = categoryId,
                isCuratorable = isCuratorable
            )
            it.dataSource?.invalidate()
        }
    }

    fun getLoadingState(type: ServicePageWrapper): LiveData<Boolean>? {
        return pageViewStates[type]?.loadingSource
    }

    fun getEmptyState(type: ServicePageWrapper): LiveData<Boolean>? {
        return pageViewStates[type]?.emptyStateSource
    }

    fun fetchCategoryList(
        categoryId: Int,
        serviceType: ServiceType,
        notifyLoading: Boolean = false,
        showMismatchToast: Boolean = true
    ) {
        viewModelScope.launch {
            try {
                var categorySelected = false
                var subCategorySelected = false

                // Cleared first so that a load which selects nothing does not leave the previous
                // category's sub-list on screen.
                subCategoryListData.postValue(emptyList())

                repo.getCategoryList(serviceType.name)
                    .map { category ->
                        var selected = category.categoryId == categoryId
                        category.subCategoryList.map {
                            if (it.categoryId == categoryId) {
                                subCategorySelected = true
                                selected = true
                            }

                            SubCategoryWrapper(
                                categoryId = it.categoryId,
                                name = it.name,
                                parentId = category.categoryId,
                                parentName = category.name,
                                selected = it.categoryId == categoryId
                            )
                        }.toMutableList().apply {
                            // The "all" entry carries the parent's own id, so selecting it selects
                            // the whole category. getSelectedSubCategoryName recognizes it because
                            // its categoryId equals its parentId.
                            add(
                                0,
                                SubCategoryWrapper(
                                    categoryId = category.categoryId,
                                    name = repo.context.resources.getString(
                                        ResourceIds2.px_salepage_list_sub_category_all
                                    ),
                                    parentId = category.categoryId,
                                    parentName = category.name,
                                    selected = category.categoryId == categoryId
                                )
                            )
                        }.apply {
                            if (selected) {
                                categorySelected = true
                                // Posts the sub-list of each selected category. If several
                                // categories match, the last one posted wins.
                                subCategoryListData.postValue(this)
                            }
                        }.let {
                            PxCategoryWrapper(
                                categoryId = category.categoryId,
                                name = category.name,
                                subCategoryList = it,
                                isSelected = selected
                            )
                        }
                    }
                    .run {
                        // Nothing matched the requested category: fall back to the default one
                        if (!categorySelected && !subCategorySelected) {
                            // The list is modified in place before it is posted below, so the
                            // default category shows as selected.
                            find { it.categoryId == 0 }?.apply {
                                isSelected = true
                                // Its sub-categories come from the newly loaded list, not from
                                // categoryListData.value, which still holds the previous list.
                                selectSubCategory(0, subCategoryList)
                            }
                            // Id 0 is reported even when the loaded list has no category with id
                            // 0, in which case nothing is marked selected.
                            errorEvent.postValue(CategoryNoMatch(defaultCategoryId = 0))
                            if (showMismatchToast) {
                                snackbarEvent.postValue(
                                    ShowToast(serviceMismatchMessage(serviceType))
                                )
                            }
                        }
                        categoryListData.postValue(this)
                    }

                // Fires only after the lists were built and posted; a failed load never signals
                // it.
                if (notifyLoading) {
                    UiHelper.notifyLiveDataObserver(loadingEvent)
                }
            } catch (e: Exception) {
                // Any failure from the repository or resources is logged and swallowed. The
                // category list keeps its previous value, while the sub-category list has already
                // been cleared.
                StringUtils.logError(e)
            }
        }
    }

    fun getSelectedSubCategory(): SubCategoryWrapper? {
        // Reads .value, so a call made right after a postValue can still see the previous list.
        return subCategoryListData.value.find { it.selected }
    }

    fun getSelectedSubCategoryId(): Int {
        return getSelectedSubCategory()?.categoryId ?: 0
    }

    fun getSelectedSubCategoryName(): String? {
        return getSelectedSubCategory()?.let { subCategory ->
            if (subCategory.categoryId == subCategory.parentId) {
                subCategory.parentName
            } else {
                subCategory.name
            }
        }
    }

    /**
     * Builds new copies so observers receive a new list. Every category with the given id is
     * marked selected, and its sub-list is reselected with the same id, which selects its "all"
     * entry.
     */
    fun updateCategorySelection(categoryId: Int) {
        val newList = mutableListOf<PxCategoryWrapper>()
        categoryListData.value.forEach { category ->
            if (category.categoryId == categoryId) {
                newList.add(category.copy(isSelected = true))
                selectSubCategory(categoryId, category.subCategoryList)
            } else {
                newList.add(category.copy(isSelected = false))
            }
        }
        categoryListData.postValue(newList)
    }

    fun selectSubCategory(categoryId: Int, subCategoryList: List<SubCategoryWrapper>) {
        viewModelScope.launch {
            try {
                val newList = mutableListOf<SubCategoryWrapper>()
                subCategoryList.forEach { subCategory ->
                    if (subCategory.categoryId == categoryId) {
                        // Each entry is copied, so the list passed in keeps its old flags. An id
                        // that matches no entry leaves every entry unselected.
                        newList.add(subCategory.copy(selected = true))
                    } else {
                        newList.add(subCategory.copy(selected = false))
                    }
                }
                subCategoryListData.postValue(newList)

                // Called after the selection is posted. If it throws, the new selection is shown
                // but the pages keep their old query.
                val isCuratorable = repo.getIsCuratorable(categoryId)

                updateLayoutMode(categoryId, isCuratorable)
            } catch (e: Exception) {
                StringUtils.logError(e)
            }
        }
    }

    /**
     * Labels come from string resources; the category name is the only value supplied by the
     * caller, and the other arguments are null.
     */
    fun trackCategoryScreen(categoryName: String) {
        val switchModeLabel = repo.context.getString(ResourceIds2.fa_sale_page_category_switch_mode)
        val categoryLabel = repo.context.getString(ResourceIds2.fa_sale_page_category)
        AnalyticsEvents.selectContent(switchModeLabel, null, categoryName, categoryLabel, null, null)
    }

    /**
     * Grid is the initial mode set in layoutModeFactory.
     */
    enum class LayoutMode {
        Linear,
        Grid,
    }
}
