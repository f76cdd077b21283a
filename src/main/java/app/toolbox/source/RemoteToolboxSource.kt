/*
 * Fetches toolbox items for one shop through the CMS header GraphQL query and maps them to
 * ToolboxItem. It keeps nothing: saveItems does nothing and hasCache always answers true.
 */
package app.toolbox.source

import app.theme.mapApolloErrorsWithDefault
import app.theme.toPythiaResponse
import app.toolbox.model.ToolboxItem
import app.toolbox.model.ToolboxItemType
import com.torlanix.data.model.cms.attribute.navibrand.one.Attributes
import com.torlanix.graphql.api.GetCmsHeaderQuery
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Flowable
import io.reactivex.functions.Function

class RemoteToolboxSource(private val shopId: Int) : ToolboxSource {
    override fun fetch(): Flowable<List<ToolboxItem>> {
        val query = GetCmsHeaderQuery(shopId)

        return TorlaNixApiClient.queryCdn(query).toPythiaResponse()
                .mapApolloErrorsWithDefault()
                .map(CmsHeaderMapper)
    }

    override fun saveItems(toolboxList: List<ToolboxItem>) = Unit

    override fun hasCache(): Boolean {
        return true
    }

    private object CmsHeaderMapper : Function<GetCmsHeaderQuery.Data, List<ToolboxItem>> {

        override fun apply(data: GetCmsHeaderQuery.Data): List<ToolboxItem> {

            val imageRoutePath = data.cmsTheme?.imageRoutePath
            // Only the attributes of the first header data entry are read, parsed as Attributes; a
            // null at any step falls through to the empty list.
            val toolboxEntities = data.cmsTheme?.header?.data?.firstOrNull()?.attributes?.parseAs<Attributes>()?.toolbox?.toolboxList

            toolboxEntities?.let { entries ->
                return entries.map {
                    ToolboxItem(
                            id = ToolboxItemType.values().firstOrNull { t -> t.value == it.id } ?: ToolboxItemType.UNKNOWN,
                            customName = it.customName,
                            isPinned = it.isPinned,
                            linkUrl = it.linkUrl.orEmpty(),
                            imageUrlMobile = it.imageUrlMobile?.let { s -> "$imageRoutePath$s" }
                    )
                }
            }

            return listOf()
        }
    }
}
