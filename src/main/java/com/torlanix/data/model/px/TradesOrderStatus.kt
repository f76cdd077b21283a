/*
 * Holds the Gson-mapped response for a trades order's status: a count of active orders, one
 * displayed order with its list of progress steps, and polling settings. Each property is bound to
 * a capitalised JSON key by SerializedName, so a property can be renamed freely, but changing an
 * annotation string changes which key is read.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

/**
 * Trades order status data model
 */
data class TradesOrderStatus(
    @SerializedName("Data") val data: Data?
) {
    data class Data(
        @SerializedName("ActiveOrdersCount") val activeOrdersCount: Int?,
        @SerializedName("DisplayedOrder") val displayedOrder: DisplayedOrder?,
        @SerializedName("Polling") val polling: Polling?
    ) {
        data class DisplayedOrder(
            @SerializedName("TradesOrderGroupCode") val tradesOderGroupCode: String,
            @SerializedName("Status") val status: String,
            @SerializedName("StatusMessage") val statusMessage: String,
            @SerializedName("BookingPeriod") val bookingPeriod: String,
            @SerializedName("Address") val address: String,
            @SerializedName("Progress") val progress: List<Progress>?
        ) {
            /**
             * One entry for each progress node; the property names drop the Node prefix of their
             * JSON keys.
             */
            data class Progress(
                @SerializedName("NodeMainMessage") val mainMessage: String?,
                @SerializedName("NodeSubMessage") val subMessage: String?,
                @SerializedName("NodeTime") val time: TorlanixDate?,
                @SerializedName("FlowStatus") val status: String?,
                @SerializedName("IsLatestStatus") val isLatestStatus: Boolean?
            )
        }

        /**
         * Polling settings sent with the order status, with IntervalSeconds read as a Long.
         */
        data class Polling(
            @SerializedName("IntervalSeconds") val intervalSeconds: Long,
            @SerializedName("IsEnable") val isEnable: Boolean
        )
    }
}
