/*
 * Serializes a list of VersionList values one item at a time through a ListItemWriter, using each
 * item's own marshaller.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each [AppForcedLogoutVersionListQuery.VersionList] of a list, null items as null.
 */
object AppForcedLogoutVersionListQueryForcedLogoutVersionListMarshallerClosure1x1 :
    (List<AppForcedLogoutVersionListQuery.VersionList?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(
        list: List<AppForcedLogoutVersionListQuery.VersionList?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes no items at all; otherwise items are written in list order.
        list?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
        }
    }
}
