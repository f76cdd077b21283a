package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter as u

/**
 * A null list writes no items; null installment entries are written as null marshallers, so list
 * positions are kept.
 */
object AndroidSalePageExtraQueryMainInfoMarshallerClosure1x1 : (List<Android_salePage_extraQuery.InstallmentList?>?, u.ListItemWriter) -> Unit {
    override fun invoke(list: List<Android_salePage_extraQuery.InstallmentList?>?, listItemWriter: u.ListItemWriter) {
        if (list != null) {
            for (item in list) listItemWriter.writeObject(item?.marshaller())
        }
    }
}
