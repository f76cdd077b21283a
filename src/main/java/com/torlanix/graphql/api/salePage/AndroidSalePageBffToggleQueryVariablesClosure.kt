/*
 * Supplies the variables of the wrapped Android_salePage_bff_toggleQuery in two forms: written
 * field by field through an InputFieldWriter, and as a key-value map. Both read shopId and device
 * from the query each time they run, so neither keeps its own copy of the values.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class AndroidSalePageBffToggleQueryVariablesClosure(private val query: Android_salePage_bff_toggleQuery) : Operation.Variables() {
    // Writes the query's shopId and device (as its raw value) into the request
    override fun marshaller(): InputFieldMarshaller {
        return object : InputFieldMarshaller {
            @Throws(IOException::class)
            override fun marshal(writer: InputFieldWriter) {
                writer.writeInt("shopId", query.shopId)
                writer.writeString("device", query.device.rawValue)
            }
        }
    }

    override fun valueMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["shopId"] = query.shopId
        // Unlike the marshaller, the map stores device as the enum value itself, not as its
        // rawValue string.
        map["device"] = query.device
        return map
    }

}
