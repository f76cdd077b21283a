package com.torlanix.data.model.cytero

import com.torlanix.data.model.gson.TorlanixDate

/**
 * Any of the four timestamps may be absent, so each is nullable.
 */
data class CyteRoFirstDownloadByCyteRoIdData(
    val FirstDownloadDateTime: TorlanixDate?,
    val TakenDateTime: TorlanixDate?,
    val StartDateTime: TorlanixDate?,
    val EndDateTime: TorlanixDate?
)
