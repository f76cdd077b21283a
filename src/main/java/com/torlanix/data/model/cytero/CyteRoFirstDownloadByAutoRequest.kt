/*
 * Holds the integer shop id and the guid string as one immutable request value.
 */
package com.torlanix.data.model.cytero

data class CyteRoFirstDownloadByAutoRequest(
    val shopId: Int,
    val guid: String
)
