/*
 * Writes a list of Action values item by item, using each Action's own marshaller.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

object AppAnnouncementQueryAppAnnouncementListMarshallerClosure1x1 : (List<AppAnnouncementQuery.Action?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<AppAnnouncementQuery.Action?>?,
            listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list skips the loop, so no items are written; a null element passes a null
        // marshaller to writeObject.
        list?.forEach { _v ->
            listItemWriter.writeObject(_v?.marshaller())
        }
    }
}
