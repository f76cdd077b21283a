package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.InputFieldMarshaller as f
import com.apollographql.apollo.api.internal.InputFieldWriter as g

class Android_searchHotKeywordsQueryVariablesMarshaller(
    val variables: AndroidSearchHotKeywordsQueryVariablesClosure,
) : f {
    override fun marshal(writer: g) {
        with(writer) {
            writeInt("shopId", this@Android_searchHotKeywordsQueryVariablesMarshaller.variables.query.shopId)
            // This uses the same presence check as valueMap, so the written variables and the map
            // agree. An unset maxCount is left out rather than written.
            if (this@Android_searchHotKeywordsQueryVariablesMarshaller.variables.query.maxCount.defined) {
                writeInt("maxCount", this@Android_searchHotKeywordsQueryVariablesMarshaller.variables.query.maxCount.value)
            }
        }
    }
}
