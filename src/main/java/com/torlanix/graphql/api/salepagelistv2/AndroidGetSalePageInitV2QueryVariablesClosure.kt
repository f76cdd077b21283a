package com.torlanix.graphql.api.salepagelistv2

import e.d.a.g.k
import e.d.a.g.t.f
import java.util.LinkedHashMap

/**
 * Builds the variables for the sale page init query; the map and the marshaller both read the same
 * query document, so they should stay in step.
 */
class AndroidGetSalePageInitV2QueryVariablesClosure(val queryDocument: Android_getSalePageInit_v2Query) :
    k.b() {

    override fun marshaller(): f = AndroidGetSalePageInitV2QueryVariablesMarshallerInlinedInvokeClosure1x1(this)

    override fun valueMap(): Map<String, Any?> {
        // LinkedHashMap keeps insertion order, so keys come out in the order they are put here.
        val valueMap: MutableMap<String, Any?> = LinkedHashMap()
        valueMap["shopId"] = queryDocument.shopId
        valueMap["categoryId"] = queryDocument.categoryId
        // optional inputs are only included when they were set
        if (queryDocument.telreMexOrderBy.b)
            valueMap["telreMexOrderBy"] = queryDocument.telreMexOrderBy.a
        if (queryDocument.telreMexIsCuratorable.b)
            valueMap["telreMexIsCuratorable"] = queryDocument.telreMexIsCuratorable.a
        // Start index and count are always present, unlike the optional filters around them.
        valueMap["telreMexStartIndex"] = queryDocument.telreMexStartIndex
        valueMap["telreMexCount"] = queryDocument.telreMexCount
        if (queryDocument.templateTargetId.b)
            valueMap["templateTargetId"] = queryDocument.templateTargetId.a
        if (queryDocument.locationId.b)
            valueMap["locationId"] = queryDocument.locationId.a
        if (queryDocument.shippingType.b)
            valueMap["shippingType"] = queryDocument.shippingType.a
        if (queryDocument.serviceType.b)
            valueMap["serviceType"] = queryDocument.serviceType.a
        return valueMap
    }
}
