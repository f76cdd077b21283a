package com.torlanix.graphql.api

import e.d.a.g.t.u

/**
 * Writes each Data1 in order; a null list writes nothing, and a null item is written as null.
 */
object GetCmsHeaderQueryHeaderMarshallerClosure1x1 : Function2<List<GetCmsHeaderQuery.Data1?>?, u.a, Unit> {
    override fun invoke(list: List<GetCmsHeaderQuery.Data1?>?, listItemWriter: u.a) {
        if (list != null) {
            for (item in list) {
                listItemWriter.d(item?.marshaller())
            }
        }
    }
}
