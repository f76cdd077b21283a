/*
 * Holds one progress step: its messages, optional time, status and a latest-step flag.
 */
package com.torlanix.px.tradesorder.reminder

import com.torlanix.data.model.gson.TorlanixDate

data class ProgressWrapper(
    val mainMessage: String,
    val subMessage: String,
    val time: TorlanixDate?,
    val status: String,
    val isLatestStatus: Boolean
)
