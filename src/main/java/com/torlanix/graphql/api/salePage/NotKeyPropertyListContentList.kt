package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1
import kotlin.jvm.internal.Lambda

internal object NotKeyPropertyListContentList : Lambda<String>(1),
    Function1<ResponseReader.ListItemReader, String> {
    override operator fun invoke(
            reader: ResponseReader.ListItemReader
    ): String {
        // Each list item is the value reader.readString() returns; nothing is transformed here.
        return reader.readString()
    }
}
