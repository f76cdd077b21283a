package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader as q
import kotlin.Function1 as l
import kotlin.jvm.internal.Lambda as r

internal object NotKeyPropertyListContentList : r<String>(1),
    l<q.ListItemReader, String> {
    override operator fun invoke(
            reader: q.ListItemReader
    ): String {
        // Each list item is the value reader.readString() returns; nothing is transformed here.
        return reader.readString()
    }
}
