package com.torlanix.module.coupon.service

import com.torlanix.data.model.cytero.CyteRoFirstDownloadByCyteRoIdData

/**
 * A coupon could not be taken. status says why; firstDownloadData carries the dates of a
 * first-download coupon when the server sent them.
 */
class CollectCouponException @JvmOverloads constructor(
        @JvmField val status: ErrorType,
        @JvmField val errorMessage: String? = null,
        @JvmField val firstDownloadData: CyteRoFirstDownloadByCyteRoIdData? = null
) : Exception(errorMessage) {
    enum class ErrorType { FAIL, FIRST_DOWNLOAD_INVALID, FIRST_DOWNLOAD_ALREADY_COLLECTED, UNKNOWN }
}
