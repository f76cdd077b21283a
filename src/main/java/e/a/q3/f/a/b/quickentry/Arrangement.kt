/*
 * Display row and column counts for quick entries; missing keys leave null.
 */
package e.a.q3.f.a.b.quickentry

import com.google.gson.annotations.SerializedName

data class Arrangement(
    @SerializedName("displayRowCount")
    var displayRowCount: Int?,

    @SerializedName("displayColumnCount")
    var displayColumnCount: Int?
)
