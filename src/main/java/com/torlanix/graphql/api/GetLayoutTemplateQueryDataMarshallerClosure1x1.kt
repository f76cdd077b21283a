package com.torlanix.graphql.api

import e.d.a.g.t.u

/**
 * Writes each LayoutTemplate in order; a null list writes nothing, and a null item is written as
 * null.
 */
object GetLayoutTemplateQueryDataMarshallerClosure1x1 : Function2<List<GetLayoutTemplateQuery.LayoutTemplate?>?, u.a, Unit> {
    override fun invoke(list: List<GetLayoutTemplateQuery.LayoutTemplate?>?, listItemWriter: u.a) {
        if (list != null) {
            for (item in list) {
                listItemWriter.d(item?.marshaller())
            }
        }
    }
}
