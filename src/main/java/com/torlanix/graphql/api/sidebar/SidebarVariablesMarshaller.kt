/*
 * Serializes the sidebar query variables by reading each value from the wrapped variables' query
 * and writing it under its GraphQL name: two ints, then one string, then six booleans.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class SidebarVariablesMarshaller(val variables: AndroidGetSidebarQueryVariablesClosure) : InputFieldMarshaller {
    /**
     * An IOException thrown by the writer propagates to the caller.
     */
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("shopId", variables.query.shopId)
        writer.writeInt("locationId", variables.query.locationId)
        writer.writeString("serviceType", variables.query.serviceType)
        // These names have to match the valueMap keys in AndroidGetSidebarQueryVariablesClosure.
        writer.writeBoolean("loadCyteroList", variables.query.loadCyteroList)
        writer.writeBoolean("loadActivityList", variables.query.loadActivityList)
        writer.writeBoolean("loadLansaVio", variables.query.loadLansaVio)
        writer.writeBoolean("loadCmsSidebarInfo", variables.query.loadCmsSidebarInfo)
        writer.writeBoolean("loadCategoryList", variables.query.loadCategoryList)
        writer.writeBoolean("loadCouponList", variables.query.loadCouponList)
    }
}
