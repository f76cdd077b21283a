/*
 * Color and backgroundColor stay raw, unparsed strings and default to null.
 */
package e.a.q3.f.a.b.quickentry

import com.google.gson.annotations.SerializedName

data class LayoutStyle(
    @SerializedName("color")
    val color: String? = null,

    @SerializedName("backgroundColor")
    val backgroundColor: String? = null
)
