/*
 * Wraps one isTurnOn flag, which defaults to null rather than false.
 */
package e.a.q3.f.a.b.quickentry

import com.google.gson.annotations.SerializedName

data class IsEnableText(
    @SerializedName("isTurnOn")
    val isTurnOn: Boolean? = null
)
