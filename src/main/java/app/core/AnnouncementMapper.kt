/*
 * Converts an announcement GraphQL response into a list of AnnouncementAction models, and returns
 * an empty list when any level of the response path is null.
 */
package app.core

import com.apollographql.apollo.api.Response
import com.torlanix.data.model.appmain.AnnouncementAction
import com.torlanix.graphql.api.AppAnnouncementQuery
import io.reactivex.functions.Function

object AnnouncementMapper : Function<Response<AppAnnouncementQuery.Data>, ArrayList<AnnouncementAction>> {
    override fun apply(response: Response<AppAnnouncementQuery.Data>): ArrayList<AnnouncementAction> {
        val actions =
            response.data?.welcomePage?.appAnnouncementList?.actions ?: return arrayListOf()
        // Each entry yields one model, null entries included: the code goes through toInt and
        // becomes 0 when the entry or its code is null, and the other fields stay null.
        return actions.map { action ->
            AnnouncementAction().apply {
                setCode(action?.code?.toInt() ?: 0)
                setMessage(action?.message)
                setAnnouncementId(action?.announcementId?.toString())
                setFrequency(action?.frequency)
            }
        } as ArrayList<AnnouncementAction>
    }
}
