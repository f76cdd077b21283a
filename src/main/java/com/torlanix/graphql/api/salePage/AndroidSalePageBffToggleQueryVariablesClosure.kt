package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.Operation as k
import com.apollographql.apollo.api.internal.InputFieldMarshaller as f
import com.apollographql.apollo.api.internal.InputFieldWriter as g
import java.io.IOException

class AndroidSalePageBffToggleQueryVariablesClosure(private val query: Android_salePage_bff_toggleQuery) : k.Variables() {
    // Writes the query's shopId and device (as its raw value) into the request
    override fun marshaller(): f {
        return object : f {
            @Throws(IOException::class)
            override fun marshal(writer: g) {
                writer.writeInt("shopId", query.shopId)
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
