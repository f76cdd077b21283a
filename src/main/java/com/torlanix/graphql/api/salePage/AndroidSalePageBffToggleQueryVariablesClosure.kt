package com.torlanix.graphql.api.salePage

import e.d.a.g.k
import e.d.a.g.t.f
import e.d.a.g.t.g
import java.io.IOException

class AndroidSalePageBffToggleQueryVariablesClosure(private val query: Android_salePage_bff_toggleQuery) : k.b() {
    // Writes the query's shopId and device (as its raw value) into the request
    override fun marshaller(): f {
        return object : f {
            @Throws(IOException::class)
            override fun marshal(writer: g) {
                writer.a("shopId", query.shopId)
                // Only the device's raw value is written here, so the wire format follows rawValue
                // rather than the enum name.
                writer.writeString("device", query.device.rawValue)
            }
        }
    }

    /**
     * Unlike marshal, this map holds the device object itself, not its raw value; callers
     * expecting strings must convert.
     */
    override fun valueMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["shopId"] = query.shopId
        map["device"] = query.device
        return map
    }

}
