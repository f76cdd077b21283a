/*
 * Wraps a nullable return code, message and CyteRoFirstDownloadByCyteRoIdData payload, keyed by
 * its capitalized property names.
 */
package com.torlanix.data.model.cytero

data class CyteRoFirstDownloadByCyteRoId(
    val ReturnCode: String?,
    val Data: CyteRoFirstDownloadByCyteRoIdData?,
    val Message: String?
)
