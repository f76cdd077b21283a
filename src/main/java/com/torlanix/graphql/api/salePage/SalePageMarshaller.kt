package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter as u
import kotlin.Function2 as p
import kotlin.jvm.internal.Lambda as r

object SalePageMarshaller : r<Unit>(2),
    p<List<Android_salePage_extraQuery.LayoutTemplate?>?, u.ListItemWriter, Unit> {
    override fun invoke(items: List<Android_salePage_extraQuery.LayoutTemplate?>?, listItemWriter: u.ListItemWriter) {
        // A null list writes nothing; null templates are forwarded as null, preserving order.
        items?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
