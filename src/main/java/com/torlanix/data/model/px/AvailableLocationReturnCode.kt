/*
 * Maps raw return-code strings onto named outcomes.
 */
package com.torlanix.data.model.px

enum class AvailableLocationReturnCode(val code: String) {
    Success("API0001"),
    Failed("API0002"),
    NoDeliveryStore("API0003"),
    SuccessWithStoreChanged("API0004"),
    Unknown("Unknown"),
    ;

    companion object {
        /**
         * Null or unmatched strings, such as "API0009", fall back to Unknown.
         */
        fun from(s: String?) = values().firstOrNull { it.code == s } ?: Unknown
    }
}
