/*
 * Gson-mapped activity attributes with a single mutable, nullable title.
 */
package app.cms.module.response

import com.google.gson.annotations.SerializedName
import e.a.q3.f.a.b.common.TitleResponse

data class ActivityBAttributesResponse(
    @SerializedName("title")
    var title: TitleResponse? = null,
)
