/*
 * Converts a forced-logout version list response into ForceLogoutVersion models that carry each
 * entry's message and version.
 */
package app.core

import com.apollographql.apollo.api.Response
import com.torlanix.data.model.appmain.ForceLogoutVersion
import com.torlanix.graphql.api.AppForcedLogoutVersionListQuery
import io.reactivex.functions.Function

object ForceLogoutVersionMapper :
    Function<Response<AppForcedLogoutVersionListQuery.Data>, ArrayList<ForceLogoutVersion>> {
    override fun apply(response: Response<AppForcedLogoutVersionListQuery.Data>): ArrayList<ForceLogoutVersion> {
        val actions: List<AppForcedLogoutVersionListQuery.VersionList?>? =
            response.data?.welcomePage?.forcedLogoutVersionList?.versionList
        // A null list anywhere along the response path returns an empty list. Null entries become
        // models with null Message and Version.
        return actions?.map {
            ForceLogoutVersion().apply {
                this.Message = it?.message
                this.Version = it?.version
            }
        } as ArrayList<ForceLogoutVersion>? ?: return arrayListOf()
    }
}
