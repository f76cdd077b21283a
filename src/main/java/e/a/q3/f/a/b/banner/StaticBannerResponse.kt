/*
 * Gson model for a static banner block: a material id and key, plus a nullable list of
 * MaterialListResponse entries.
 */
package e.a.q3.f.a.b.banner

import com.google.gson.annotations.SerializedName

data class StaticBannerResponse(
    @SerializedName("materialId")
    val materialId: String? = null,
    @SerializedName("materialKey")
    val materialKey: String? = null,
    @SerializedName("materialList")
    val materialList: List<MaterialListResponse>? = null,
)
