/*
 * Fetches one page of center modules for a CMS page from the CDN GraphQL query and flattens the
 * nullable response into a DataWrapper. A missing module list becomes empty, and null entries are
 * dropped.
 */
package app.cms

import app.core.api.client.ResultTransformer
import app.cms.module.CmsModule2
import app.theme.UiHelper
import com.apollographql.apollo.api.Input
import com.torlanix.graphql.api.cms.GetCmsPageOnlyCenterQuery
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Flowable

class CmsPageRepository {
  fun fetchCenterPage(index: Int, pageId: Int, cmsType: PageType2, pageKey: String?, locationId: Int?): Flowable<DataWrapper> =
    TorlaNixApiClient.queryCdn(
      GetCmsPageOnlyCenterQuery(
        pageId,
        UiHelper.toName(cmsType),
        Input.fromNullable(pageKey),
        index,
        Input.fromNullable(locationId)
      )
    )
      .compose(ResultTransformer())
      .map {
        val cmsModuleList = it.cmsTheme?.center?.data?.mapNotNull { item -> item?.fragments?.cmsModule?.let(UiHelper::parseCmsModule) } ?: emptyList()
        val imageRoutePath = it.cmsTheme?.imageRoutePath
        // No next cursor maps to -1, which the presenter treats as the last page.
        val pageIndex = it.cmsTheme?.center?.paging?.fragments?.paging?.next ?: -1
        val pageTitle = it.cmsTheme?.pageMetaData?.pageContent?.pageTitle

        DataWrapper(cmsModuleList, imageRoutePath, pageIndex, pageTitle)
      }

  data class DataWrapper(
    val moduleResponses: List<CmsModule2<*, *>>,
    val imageRoutePath: String?,
    val nextIndex: Int,
    val pageTitle: String?
  )
}
