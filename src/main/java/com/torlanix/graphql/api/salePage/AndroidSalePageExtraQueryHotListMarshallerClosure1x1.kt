package com.torlanix.graphql.api.salePage

import e.d.a.g.t.u

/**
 * A null list writes no items; null elements are passed through to the writer as null marshallers.
 */
object AndroidSalePageExtraQueryHotListMarshallerClosure1x1 : (List<Android_salePage_extraQuery.Data1?>?, u.a) -> Unit {
    override fun invoke(list: List<Android_salePage_extraQuery.Data1?>?, listItemWriter: u.a) {
        if (list != null) {
            for (item in list) listItemWriter.d(item?.marshaller())
        }
    }
}
