/*
 * Exposes the sidebar query's nine variables in two ways. valueMap builds a new name-to-value map
 * from the query on each call. marshaller hands serialization to SidebarVariablesMarshaller, which
 * reads the same query fields.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class AndroidGetSidebarQueryVariablesClosure(val query: Android_getSidebarQuery) : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
        // These keys have to stay in step with the names SidebarVariablesMarshaller writes.
        return mapOf(
            "shopId" to query.shopId,
            "locationId" to query.locationId,
            "serviceType" to query.serviceType,
            "loadCyteroList" to query.loadCyteroList,
            "loadActivityList" to query.loadActivityList,
            "loadLansaVio" to query.loadLansaVio,
            "loadCmsSidebarInfo" to query.loadCmsSidebarInfo,
            "loadCategoryList" to query.loadCategoryList,
            "loadCouponList" to query.loadCouponList
        )
    }

    override fun marshaller(): InputFieldMarshaller {
        return SidebarVariablesMarshaller(this)
    }
}
