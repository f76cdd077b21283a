/*
 * Packs optional search filters into a GraphQL input object. Every field is an Apollo Input that
 * defaults to absent. The marshaller checks each field's defined flag in turn and writes only the
 * defined ones, so unset filters are left out of the request entirely. A field that is defined but
 * holds null is still written, with a null value.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Callers set only the filters they need, for example SearchQueryOptions(order =
 * Input.fromNullable("price")); all other fields remain absent.
 */
data class SearchQueryOptions(
    val order: Input<String> = Input.absent(),
    val shopCategoryId: Input<Int> = Input.absent(),
    val minPrice: Input<Double> = Input.absent(),
    val maxPrice: Input<Double> = Input.absent(),
    val payType: Input<String> = Input.absent(),
    val shippingType: Input<String> = Input.absent(),
    val scoreThreshold: Input<Double> = Input.absent(),
    val isResearch: Input<Boolean> = Input.absent(),
    val isPreciseSearch: Input<Boolean> = Input.absent(),
    val locationId: Input<Int> = Input.absent()
) : InputType {
    // Only fields that were explicitly defined are written.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        if (this@SearchQueryOptions.order.defined)
            writer.writeString("order", this@SearchQueryOptions.order.value)
        if (this@SearchQueryOptions.shopCategoryId.defined)
            writer.writeInt("shopCategoryId", this@SearchQueryOptions.shopCategoryId.value)
        if (this@SearchQueryOptions.minPrice.defined)
            // Each price bound is written on its own, and the two are not checked against each
            // other. For example, if only minPrice = 10.0 is defined, the written object contains
            // just that one key.
            writer.writeDouble("minPrice", this@SearchQueryOptions.minPrice.value)
        if (this@SearchQueryOptions.maxPrice.defined)
            writer.writeDouble("maxPrice", this@SearchQueryOptions.maxPrice.value)
        if (this@SearchQueryOptions.payType.defined)
            writer.writeString("payType", this@SearchQueryOptions.payType.value)
        if (this@SearchQueryOptions.shippingType.defined)
            writer.writeString("shippingType", this@SearchQueryOptions.shippingType.value)
        if (this@SearchQueryOptions.scoreThreshold.defined)
            writer.writeDouble("scoreThreshold", this@SearchQueryOptions.scoreThreshold.value)
        if (this@SearchQueryOptions.isResearch.defined)
            writer.writeBoolean("isResearch", this@SearchQueryOptions.isResearch.value)
        if (this@SearchQueryOptions.isPreciseSearch.defined)
            writer.writeBoolean("isPreciseSearch", this@SearchQueryOptions.isPreciseSearch.value)
        if (this@SearchQueryOptions.locationId.defined)
            writer.writeInt("locationId", this@SearchQueryOptions.locationId.value)
    }
}
