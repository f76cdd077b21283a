/*
 * Writes a nullable list of LayoutTemplate values to a list item writer, each element as an
 * object, in list order.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

object GetLayoutTemplateQueryDataMarshallerClosure1x1 : Function2<List<GetLayoutTemplateQuery.LayoutTemplate?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<GetLayoutTemplateQuery.LayoutTemplate?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items at all.
        if (list != null) {
            for (item in list) {
                // A null element still produces a writeObject call, with a null marshaller, so its
                // place in the list is not skipped.
                listItemWriter.writeObject(item?.marshaller())
            }
        }
    }
}
