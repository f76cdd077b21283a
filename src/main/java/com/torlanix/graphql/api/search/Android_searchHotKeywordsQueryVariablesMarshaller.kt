package com.torlanix.graphql.api.search

import e.d.a.g.t.f
import e.d.a.g.t.g

class Android_searchHotKeywordsQueryVariablesMarshaller(
    val variables: AndroidSearchHotKeywordsQueryVariablesClosure,
) : f {
    override fun marshal(writer: g) {
        with(writer) {
            a("shopId", this@Android_searchHotKeywordsQueryVariablesMarshaller.variables.query.shopId)
            // This uses the same presence check as valueMap, so the written variables and the map
            // agree. An unset maxCount is left out rather than written.
            if (this@Android_searchHotKeywordsQueryVariablesMarshaller.variables.query.maxCount.b) {
                a("maxCount", this@Android_searchHotKeywordsQueryVariablesMarshaller.variables.query.maxCount.a)
            }
        }
    }
}
