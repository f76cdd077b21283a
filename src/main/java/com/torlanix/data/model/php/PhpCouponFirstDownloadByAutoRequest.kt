/*
 * Plain holder of a shop id and a guid, with no serialized-name overrides.
 */
package com.torlanix.data.model.php

data class PhpCouponFirstDownloadByAutoRequest(
    val shopId: Int,
    val guid: String
)
