/*
 * Loads a CMS page, turns each module in the response into display wrappers with a parser chosen
 * by module type, and hands them to the view. The main page is fetched through the header query
 * and mapped by HeaderPageMapper; other page types fetch only center modules from the repository.
 * The presenter shares a paging cursor, a loading flag and the list of parsed modules across its
 * loads. loadFirstPage must run before loadNextPage, since it sets the first cursor; refresh
 * resets the state and loads again, and cleanUp disposes pending work.
 */
package app.cms

import app.core.TorlaNixApp
import app.core.api.client.ResultTransformer
import app.api.ApiUrls
import app.cms.module.CmsModule2
import app.prefs.misc.RetailStorePrefs
import app.rx.DisposableHolder
import app.rx.NoOpSubscriber
import app.settings.CmsModuleListType
import app.settings.CmsPreferences
import app.theme.UiHelper
import app.util.StringUtils
import com.apollographql.apollo.api.Input
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.parser.CmsActivityAParser
import com.torlanix.data.model.cms.parser.CmsActivityBParser
import com.torlanix.data.model.cms.parser.CmsBannerAParser
import com.torlanix.data.model.cms.parser.CmsBannerBParser
import com.torlanix.data.model.cms.parser.CmsBannerCParser
import com.torlanix.data.model.cms.parser.CmsBannerDParser
import com.torlanix.data.model.cms.parser.CmsBannerEParser
import com.torlanix.data.model.cms.parser.CmsBlogAParser
import com.torlanix.data.model.cms.parser.CmsBlogBParser
import com.torlanix.data.model.cms.parser.CmsBoardAParser
import com.torlanix.data.model.cms.parser.CmsHeaderAParser
import com.torlanix.data.model.cms.parser.CmsHeaderBParser
import com.torlanix.data.model.cms.parser.CmsProductAParser
import com.torlanix.data.model.cms.parser.CmsProductBParser
import com.torlanix.data.model.cms.parser.CmsQuickEntryModuleParser
import com.torlanix.data.model.cms.parser.ICmsDataParser
import com.torlanix.graphql.api.cms.GetCmsPageWithHeaderQuery
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CmsPagePresenter(
  private val pageId: Int,
  private val cmsType: PageType2,
  private val pageKey: String?,
  private val cmsRepo: CmsPageRepository,
  private val cmsView: CmsPageView,
  private val cmsConfig: CmsPreferences
) : CmsPresenter {
  /**
   * Cursor for the next page, taken from each response's nextIndex; the repository and mapper set
   * -1 when there is no next page, which stops loadNextPage.
   */
  private var pageIndex = 0
  private var titleLoaded = false
  /**
   * Set at the start of each load and cleared in finishLoading; only loadNextPage checks it.
   */
  private var loading = false
  private val disposables = DisposableHolder()
  /**
   * Parsed modules shown so far; while it is non-empty, loadFirstPage does nothing.
   */
  private val moduleWrappers = arrayListOf<CmsModuleWrapper<*>>()

  private fun createParser(
    moduleResponse: CmsModule2<*, *>,
    imageRoutePath: String?
  ): ICmsDataParser<*, *, *> {
    // Header and BulletinBoardB share one parser. Any unlisted type throws, which fails the whole
    // load and goes to onErrorReturn.
    return when (moduleResponse.type) {
      CmsModuleEnum.Header, CmsModuleEnum.BulletinBoardB ->
        CmsHeaderAParser(imageRoutePath)
      CmsModuleEnum.BulletinBoardA ->
        CmsHeaderBParser(imageRoutePath)
      CmsModuleEnum.BannerA ->
        CmsBannerAParser(cmsType, imageRoutePath)
      CmsModuleEnum.BannerB ->
        CmsBannerBParser(cmsType, imageRoutePath)
      CmsModuleEnum.BannerC ->
        CmsBannerCParser(cmsType, imageRoutePath)
      CmsModuleEnum.BannerD ->
        CmsBannerDParser(cmsType, imageRoutePath)
      CmsModuleEnum.BannerE ->
        CmsBannerEParser(cmsType, imageRoutePath)
      CmsModuleEnum.ProductA ->
        CmsProductAParser()
      CmsModuleEnum.ProductB ->
        CmsProductBParser()
      CmsModuleEnum.BlogA ->
        CmsBlogAParser(imageRoutePath)
      CmsModuleEnum.BlogB ->
        CmsBlogBParser()
      CmsModuleEnum.EventA ->
        CmsActivityAParser()
      CmsModuleEnum.EventB ->
        CmsActivityBParser()
      CmsModuleEnum.PanelList ->
        CmsBoardAParser()
      CmsModuleEnum.QuickEntryList ->
        CmsQuickEntryModuleParser(imageRoutePath)
      else -> throw NoWhenBranchMatchedException()
    }
  }

  /**
   * Runs on both success and error, so a failed page still lets loadNextPage try again.
   */
  private fun finishLoading() {
    cmsView.hideLoading()
    loading = false
  }

  override fun refresh() {
    // Clearing must come first, because loadFirstPage returns early while the list has items.
    moduleWrappers.clear()
    pageIndex = 0
    loadFirstPage()
  }

  override fun loadFirstPage() {
    if (moduleWrappers.size > 0) {
      return
    }
    loading = true
    val locationId = RetailStorePrefs.getInstance(TorlaNixApp.getAppContext()).locationId
    // Only the main page includes header modules. Other types ask the repository for center page
    // 0.
    val single: Flowable<CmsPageRepository.DataWrapper> = when (cmsType) {
      PageType2.MainPage -> {
        TorlaNixApiClient
          .queryCdn(
            GetCmsPageWithHeaderQuery(
              pageId,
              UiHelper.toName(cmsType),
              Input.fromNullable(pageKey),
              Input.fromNullable(locationId)
            )
          )
          .compose(ResultTransformer())
          .map(HeaderPageMapper)
      }
      else -> {
        cmsRepo.fetchCenterPage(0, pageId, cmsType, pageKey, locationId)
      }
    }
    // The title is set on the main thread, tracking and parsing run on a computation thread, the
    // cache is written on io, and the view is updated on the main thread.
    single
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext { cmsView.setTitle(it.pageTitle ?: "") }
      .observeOn(Schedulers.computation())
      .doOnNext {
        // Screen tracking fires once per presenter and never for the main page.
        if (cmsType != PageType2.MainPage && !titleLoaded) {
          cmsView.trackScreen(it.pageTitle ?: "")
          titleLoaded = true
        }
      }
      .doOnNext { pageIndex = it.nextIndex }
      .map { wrapper ->
        wrapper.moduleResponses
          .map { module ->
            createParser(module, wrapper.imageRoutePath).parse(module as CmsModule2<Nothing, Nothing>)
          }
          .flatten()
      }
      .doOnNext {
        // The first page replaces any earlier modules instead of appending to them.
        moduleWrappers.clear()
        moduleWrappers.addAll(it)
      }
      .observeOn(Schedulers.io())
      .doOnNext {
        // Each successful first load overwrites this cached JSON, which the main-page fallback
        // reads back below.
        val json = ApiUrls.gson.toJson(it)
        cmsConfig.preferences.edit()
          .putString("com.torlanix.cms.theme_config_bff", json)
          .apply()
      }
      .onErrorReturn { t: Throwable ->
        t.message
        // Fallback lists skip the steps above, so moduleWrappers and pageIndex keep their old
        // values. Other page types rethrow and reach doOnError.
        when {
          // The main page falls back to the last cached modules
          cmsType == PageType2.MainPage -> {
            val json = cmsConfig.preferences.getString("com.torlanix.cms.theme_config_bff", null)
            if (json != null) {
              val type = CmsModuleListType(cmsConfig).type
              return@onErrorReturn ApiUrls.gson.fromJson(json, type)
            }
            // With no cache, an empty list still clears the view and ends loading.
            emptyList()
          }
          else -> throw t
        }
      }
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext {
        // Clearing first keeps the first page from stacking on the old content.
        cmsView.clearModules()
        cmsView.showModules(it)
        finishLoading()
      }
      .doOnError {
        finishLoading()
        // Main-page errors only end loading and show no error view.
        if (cmsType != PageType2.MainPage) {
          cmsView.showError()
        }
      }
      .subscribeWith(StringUtils.createSubscriber<List<CmsModuleWrapper<*>>>())
      .let { disposables.compositeDisposable.add(it) }
  }

  override fun loadNextPage() {
    // A pageIndex of -1 means no further pages, and the loading flag blocks overlapping requests.
    if (pageIndex < 0 || loading) return
    loading = true
    val locationId = RetailStorePrefs.getInstance(TorlaNixApp.getAppContext()).locationId
    cmsRepo.fetchCenterPage(pageIndex, pageId, cmsType, pageKey, locationId)
      .observeOn(Schedulers.computation())
      .doOnNext { pageIndex = it.nextIndex }
      .map { wrapper ->
        wrapper.moduleResponses
          .map { module ->
            createParser(module, wrapper.imageRoutePath).parse(module as CmsModule2<Nothing, Nothing>)
          }
          .flatten()
      }
      .doOnNext(moduleWrappers::addAll)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext {
        // Only the new page's modules are passed, and nothing is cleared first.
        cmsView.showModules(it)
        finishLoading()
      }
      .doOnError {
        finishLoading()
        cmsView.showLoadMoreError()
      }
      .subscribeWith(NoOpSubscriber())
      .let { disposables.compositeDisposable.add(it) }
  }

  override fun cleanUp() {
    // Clearing disposes the in-flight requests but leaves the holder usable for later loads.
    disposables.compositeDisposable.clear()
  }
}
