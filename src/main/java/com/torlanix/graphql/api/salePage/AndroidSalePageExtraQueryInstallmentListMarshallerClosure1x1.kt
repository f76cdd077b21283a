/*
 * Writes each string of the list to the ListItemWriter in order; a null list writes nothing, and
 * null entries are still written.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidSalePageExtraQueryInstallmentListMarshallerClosure1x1 : (List<String?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (item in list) listItemWriter.writeString(item)
        }
    }
}
