/*
 * Payload wrapping one entry per category result in searchComposeByCategoryId.
 */
package com.torlanix.data.model.home.productlist

data class Data(
    val searchComposeByCategoryId: List<SearchComposeByCategoryId>
)
