/*
 * Maps a page-with-header response into the same DataWrapper the repository builds. Header modules
 * are listed before center modules, so they come first. The paging cursor is read from the center
 * section, defaulting to -1, and the title from the page metadata.
 */
package app.cms

import app.theme.UiHelper
import com.torlanix.graphql.api.cms.GetCmsPageWithHeaderQuery
import io.reactivex.functions.Function

object HeaderPageMapper : Function<GetCmsPageWithHeaderQuery.Data, CmsPageRepository.DataWrapper> {
  override fun apply(data: GetCmsPageWithHeaderQuery.Data): CmsPageRepository.DataWrapper {
    val headerList = data.cmsTheme?.header?.data?.mapNotNull { it?.fragments?.cmsModule?.let(UiHelper::parseCmsModule) } ?: emptyList()
    val centerList = data.cmsTheme?.center?.data?.mapNotNull { it?.fragments?.cmsModule?.let(UiHelper::parseCmsModule) } ?: emptyList()
    val cmsModuleList = headerList + centerList
    val imageRoutePath = data.cmsTheme?.imageRoutePath
    val pageIndex = data.cmsTheme?.center?.paging?.fragments?.paging?.next ?: -1
    val pageTitle = data.cmsTheme?.pageMetaData?.pageContent?.pageTitle

    return CmsPageRepository.DataWrapper(cmsModuleList, imageRoutePath, pageIndex, pageTitle)
  }
}
