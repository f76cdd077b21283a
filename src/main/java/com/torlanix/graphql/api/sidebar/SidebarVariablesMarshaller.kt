package com.torlanix.graphql.api.sidebar

import e.d.a.g.t.f
import e.d.a.g.t.g
import java.io.IOException

/**
 * Writes the same nine variables that valueMap lists, read from the same query object.
 */
class SidebarVariablesMarshaller(val variables: AndroidGetSidebarQueryVariablesClosure) : f {
    @Throws(IOException::class)
    override fun marshal(writer: g) {
        // Each name must match a key in valueMap and a variable of the query, or the value is sent
        // under the wrong name.
        writer.a("shopId", variables.query.shopId)
        writer.a("locationId", variables.query.locationId)
        writer.writeString("serviceType", variables.query.serviceType)
        writer.f("loadCyteroList", variables.query.loadCyteroList)
        writer.f("loadActivityList", variables.query.loadActivityList)
        writer.f("loadLansaVio", variables.query.loadLansaVio)
        writer.f("loadCmsSidebarInfo", variables.query.loadCmsSidebarInfo)
        writer.f("loadCategoryList", variables.query.loadCategoryList)
        writer.f("loadCouponList", variables.query.loadCouponList)
    }
}
