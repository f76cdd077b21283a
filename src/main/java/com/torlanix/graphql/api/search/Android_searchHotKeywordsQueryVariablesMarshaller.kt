/*
 * Writes the hot-keywords query variables to an Apollo InputFieldWriter, matching valueMap of the
 * variables closure: shopId on every call and maxCount only when it is defined.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class Android_searchHotKeywordsQueryVariablesMarshaller(
    val variables: AndroidSearchHotKeywordsQueryVariablesClosure,
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        with(writer) {
            writeInt("shopId", this@Android_searchHotKeywordsQueryVariablesMarshaller.variables.query.shopId)
            // An undefined maxCount is skipped entirely rather than written as null, so the
            // request carries no maxCount field at all.
            if (this@Android_searchHotKeywordsQueryVariablesMarshaller.variables.query.maxCount.defined) {
                writeInt("maxCount", this@Android_searchHotKeywordsQueryVariablesMarshaller.variables.query.maxCount.value)
            }
        }
    }
}
