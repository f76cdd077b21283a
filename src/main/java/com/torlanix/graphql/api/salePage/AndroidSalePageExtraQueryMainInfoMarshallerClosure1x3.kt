package com.torlanix.graphql.api.salePage

import e.d.a.g.t.u

/**
 * A null list writes no items; null coupon entries are written as null marshallers, so list
 * positions are kept.
 */
object AndroidSalePageExtraQueryMainInfoMarshallerClosure1x3 : (List<Android_salePage_extraQuery.CyteRo?>?, u.a) -> Unit {
    override fun invoke(list: List<Android_salePage_extraQuery.CyteRo?>?, listItemWriter: u.a) {
        if (list != null) {
            for (item in list) listItemWriter.d(item?.marshaller())
        }
    }
}
