package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter as u

/**
 * A null list writes no items; null strings are passed through to the writer unchanged, so
 * positions are kept.
 */
object AndroidSalePageExtraQueryInstallmentListMarshallerClosure1x1 : (List<String?>?, u.ListItemWriter) -> Unit {
    override fun invoke(list: List<String?>?, listItemWriter: u.ListItemWriter) {
        if (list != null) {
            for (item in list) listItemWriter.writeString(item)
        }
    }
}
