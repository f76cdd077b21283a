/*
 * Turns one list element of a response into a VersionList by reading that element as a nested
 * object and passing its reader to VersionList.invoke.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one [AppForcedLogoutVersionListQuery.VersionList] item of a list.
 */
object AppForcedLogoutVersionListQueryForcedLogoutVersionListCompanionInvokeVersionListClosure1x1 :
    (ResponseReader.ListItemReader) -> AppForcedLogoutVersionListQuery.VersionList {
    override fun invoke(reader: ResponseReader.ListItemReader): AppForcedLogoutVersionListQuery.VersionList {
        // The lambda's reader shadows the parameter and reads that element's own fields.
        return reader.readObject { reader ->
            AppForcedLogoutVersionListQuery.VersionList.invoke(reader)
        }
    }
}
