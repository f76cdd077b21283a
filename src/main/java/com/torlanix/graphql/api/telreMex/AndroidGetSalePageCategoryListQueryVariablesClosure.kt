package com.torlanix.graphql.api.telreMex

import e.d.a.g.k
import e.d.a.g.t.f
import e.d.a.g.t.g

class AndroidGetSalePageCategoryListQueryVariablesClosure(
    private val query: Android_getSalePageCategoryListQuery
) : k.b() {
    // Optional inputs are only included when they were defined.
    override fun valueMap(): Map<String, Any?> {
        // shopId is always sent; serviceType and locationId appear only when their b flag is set,
        // so an unset input is omitted rather than sent as null.
        val map = mutableMapOf<String, Any?>()
        map["shopId"] = query.shopId
        if (query.serviceType.b) {
            map["serviceType"] = query.serviceType.a
        }
        if (query.locationId.b) {
            map["locationId"] = query.locationId.a
        }
        return map
    }

    override fun marshaller(): f = object : f {
        override fun marshal(writer: g) {
            // The marshaller must follow the same inclusion rules as valueMap, or the written
            // variables and the map would disagree.
            writer.a("shopId", query.shopId)
            if (query.serviceType.b) {
                writer.writeString("serviceType", query.serviceType.a)
            }
            if (query.locationId.b) {
                writer.a("locationId", query.locationId.a)
            }
        }
    }
}
