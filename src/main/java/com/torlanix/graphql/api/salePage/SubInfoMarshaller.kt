package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter as u
import kotlin.Function2 as p
import kotlin.jvm.internal.Lambda as r

object SubInfoMarshaller : r<Unit>(2),
    p<List<Android_salePage_extraQuery.NotKeyPropertyList?>?, u.ListItemWriter, Unit> {
    override fun invoke(items: List<Android_salePage_extraQuery.NotKeyPropertyList?>?, listItemWriter: u.ListItemWriter) {
        // A null list writes nothing; null entries are written as null, in order.
        items?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
