package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.type.SearchQueryOptions
import e.d.a.g.t.f
import e.d.a.g.t.g
import java.io.IOException

/**
 * Writes the search filter query variables in the same key set that valueMap reports.
 */
class AndroidSearchFiltersQueryVariablesMarshaller(val variables: AndroidSearchFiltersQueryVariablesClosure) : f {

    @Throws(IOException::class)
    override fun marshal(writer: g) {
        // shopId and keyword are always written; queryOpts depends on its set flag.
        writer.a("shopId", variables.queryDocument.shopId)
        writer.writeString("keyword", variables.queryDocument.keyword)
        // the options object is only written when it was set
        if (variables.queryDocument.queryOpts.b) {
            val options: SearchQueryOptions? = variables.queryDocument.queryOpts.a
            // A set but null options value passes a null marshaller, so the field is still
            // written.
            writer.c("queryOpts", options?.marshaller())
        }
    }
}
