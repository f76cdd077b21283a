/*
 * Writes a nullable list of layout templates into a response list writer, one object per element,
 * each through that template's own marshaller.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidGetSalePageInitV2QueryDataMarshallerClosure1x1 : Function2<List<Android_getSalePageInit_v2Query.LayoutTemplate?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(value: List<Android_getSalePageInit_v2Query.LayoutTemplate?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, while a null element is passed on as null rather than
        // skipped.
        if (value != null) {
            for (value in value) {
                listItemWriter.writeObject(value?.marshaller())
            }
        }
    }
}
