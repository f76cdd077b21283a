/*
 * Pairs one shop id with a list of location ids, both non-null.
 */
package com.torlanix.data.model.newo2o

data class LocationDetailListRequest(
    val shopId: Int,
    val locationIdList: List<Int>
)
