/*
 * Turns the query's variables into request input fields, reading every value from the query given
 * to the constructor and writing them in a fixed order. The four integers shopId, categoryId,
 * telreMexStartIndex and telreMexCount are written on every call.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AndroidGetSalePageInitV2QueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: Android_getSalePageInit_v2Query) : InputFieldMarshaller {
    // Optional inputs are written only when they were defined by the caller.
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("shopId", query.shopId)
        writer.writeInt("categoryId", query.categoryId)
        // A defined input is still written when its value is null, so "defined as null" and "not
        // defined" produce different variables.
        if (query.telreMexOrderBy.defined) {
            writer.writeString("telreMexOrderBy", query.telreMexOrderBy.value)
        }
        if (query.telreMexIsCuratorable.defined) {
            writer.writeBoolean("telreMexIsCuratorable", query.telreMexIsCuratorable.value)
        }
        writer.writeInt("telreMexStartIndex", query.telreMexStartIndex)
        writer.writeInt("telreMexCount", query.telreMexCount)
        if (query.templateTargetId.defined) {
            writer.writeString("templateTargetId", query.templateTargetId.value)
        }
        if (query.locationId.defined) {
            writer.writeInt("locationId", query.locationId.value)
        }
        if (query.shippingType.defined) {
            // A non-null list is wrapped in ShippingTypeListWriter, which writes each string in
            // order; a null value passes null instead.
            writer.writeList("shippingType", query.shippingType.value?.let{
                ShippingTypeListWriter(it)
            })
        }
        if (query.serviceType.defined) {
            writer.writeString("serviceType", query.serviceType.value)
        }
    }
}
