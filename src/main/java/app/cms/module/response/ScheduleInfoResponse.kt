/*
 * Gson-mapped start and end times, kept as nullable raw strings.
 */
package app.cms.module.response

import com.google.gson.annotations.SerializedName

data class ScheduleInfoResponse(
    @SerializedName("startTime")
    val startTime: String? = null,
    @SerializedName("endTime")
    val endTime: String? = null,
)
