package com.torlanix.graphql.api.salePage

import e.d.a.g.t.u

/**
 * A null list writes no items; null installment entries are written as null marshallers, so list
 * positions are kept.
 */
object AndroidSalePageExtraQueryMainInfoMarshallerClosure1x1 : (List<Android_salePage_extraQuery.InstallmentList?>?, u.a) -> Unit {
    override fun invoke(list: List<Android_salePage_extraQuery.InstallmentList?>?, listItemWriter: u.a) {
        if (list != null) {
            for (item in list) listItemWriter.d(item?.marshaller())
        }
    }
}
