/*
 * Serializes a list of ServiceTypeList values one item at a time through a ListItemWriter, using
 * each item's own marshaller.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each [AppSettingsQuery.ServiceTypeList] of a list, null items as null.
 */
object AppSettingsQueryMobileAppSettingsMarshallerClosure1x1 :
    (List<AppSettingsQuery.ServiceTypeList?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(
        list: List<AppSettingsQuery.ServiceTypeList?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes no items at all; otherwise items are written in list order.
        list?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
        }
    }
}
