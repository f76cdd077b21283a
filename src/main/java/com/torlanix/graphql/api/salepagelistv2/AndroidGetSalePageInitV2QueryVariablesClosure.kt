/*
 * Supplies the variables of an Android_getSalePageInit_v2Query by reading fields from the query
 * object it wraps. valueMap builds a keyed view of them, while marshaller hands writing to a
 * separate marshaller built from the same query object, so both read the same values.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import java.util.LinkedHashMap

class AndroidGetSalePageInitV2QueryVariablesClosure(val queryDocument: Android_getSalePageInit_v2Query) :
    Operation.Variables() {

    override fun marshaller(): InputFieldMarshaller = AndroidGetSalePageInitV2QueryVariablesMarshallerInlinedInvokeClosure1x1(queryDocument)

    override fun valueMap(): Map<String, Any?> {
        // A LinkedHashMap keeps keys in insertion order, so shopId, categoryId, the paging fields
        // and the set optional filters appear in the order written here.
        val valueMap: MutableMap<String, Any?> = LinkedHashMap()
        valueMap["shopId"] = queryDocument.shopId
        valueMap["categoryId"] = queryDocument.categoryId
        // optional inputs are only included when they were set
        if (queryDocument.telreMexOrderBy.defined)
            valueMap["telreMexOrderBy"] = queryDocument.telreMexOrderBy.value
        if (queryDocument.telreMexIsCuratorable.defined)
            valueMap["telreMexIsCuratorable"] = queryDocument.telreMexIsCuratorable.value
        // Start index and count are added unconditionally, so they appear even when the optional
        // fields around them are skipped.
        valueMap["telreMexStartIndex"] = queryDocument.telreMexStartIndex
        valueMap["telreMexCount"] = queryDocument.telreMexCount
        if (queryDocument.templateTargetId.defined)
            valueMap["templateTargetId"] = queryDocument.templateTargetId.value
        if (queryDocument.locationId.defined)
            valueMap["locationId"] = queryDocument.locationId.value
        if (queryDocument.shippingType.defined)
            valueMap["shippingType"] = queryDocument.shippingType.value
        if (queryDocument.serviceType.defined)
            valueMap["serviceType"] = queryDocument.serviceType.value
        return valueMap
    }
}
