package com.torlanix.graphql.api.search

import e.d.a.g.k
import e.d.a.g.t.f

class AndroidSearchHotKeywordsQueryVariablesClosure(
    val query: Android_searchHotKeywordsQuery,
) : k.b() {
    /**
     * The keys here must match the names the marshaller writes, since both describe the same
     * variables. shopId is always included.
     */
    override fun valueMap(): Map<String, Any?> {
        return mutableMapOf<String, Any?>().also { result ->
            result["shopId"] = this.query.shopId
            // maxCount is optional and only sent when it was set
            if (this.query.maxCount.b) {
                result["maxCount"] = this.query.maxCount.a
            }
        }
    }

    override fun marshaller(): f {
        return Android_searchHotKeywordsQueryVariablesMarshaller(this)
    }
}
