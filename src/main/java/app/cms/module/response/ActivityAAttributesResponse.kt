/*
 * Gson-mapped attributes of an activity module, covering a first-view flag, title, schedule window
 * and font style. Every field is nullable and stays null when its JSON key is absent.
 */
package app.cms.module.response

import com.google.gson.annotations.SerializedName
import e.a.q3.f.a.b.common.TitleResponse

data class ActivityAAttributesResponse(
    @SerializedName("isFirstView")
    val isFirstView: Boolean? = null,

    @SerializedName("title")
    val title: TitleResponse? = null,

    @SerializedName("scheduleInfo")
    val scheduleInfo: ScheduleInfoResponse? = null,

    @SerializedName("fontStyle")
    val fontStyle: FontStyleResponse? = null,
)
