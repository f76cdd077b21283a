package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter as u
import kotlin.Function2 as p
import kotlin.jvm.internal.Lambda as r

object NotKeyPropertyListMarshaller : r<Unit>(2), p<List<String?>?, u.ListItemWriter, Unit> {
    override fun invoke(items: List<String?>?, listItemWriter: u.ListItemWriter) {
        // A null list writes nothing; null items still go to a, in order.
        items?.forEach { listItemWriter.writeString(it) }
    }
}
