/*
 * Writes the search filters query variables to an InputFieldWriter, reaching them through the
 * variables wrapper's query object: shopId as an int and keyword as a string on every call, then
 * queryOpts as an object only when it is defined.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.type.SearchQueryOptions
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class AndroidSearchFiltersQueryVariablesMarshaller(val variables: AndroidSearchFiltersQueryVariablesClosure) : InputFieldMarshaller {

    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("shopId", variables.queryDocument.shopId)
        writer.writeString("keyword", variables.queryDocument.keyword)
        // the options object is only written when it was set
        if (variables.queryDocument.queryOpts.defined) {
            val options: SearchQueryOptions? = variables.queryDocument.queryOpts.value
            // When queryOpts is defined but its value is null, the safe call passes a null
            // marshaller to writeObject.
            writer.writeObject("queryOpts", options?.marshaller())
        }
    }
}
