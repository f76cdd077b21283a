/*
 * Supplies the query's variables in two views backed by the same query fields: a marshaller that
 * writes them and a name-to-value map.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class AndroidWelcomePageApiQueryVariablesClosure(private val query: Android_welcomePageApiQuery) : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
        return WelcomePageVariablesMarshaller(query)
    }

    /**
     * Key names here must stay identical to those WelcomePageVariablesMarshaller writes.
     */
    override fun valueMap(): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put("shopId", query.shopId)
            put("appVer", query.appVer)
            put("source", query.source)
            put("device", query.device)
        }
    }
}
