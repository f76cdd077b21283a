/*
 * Holds one full-screen ad material read by Gson; its items come from the "materialList" JSON key.
 */
package e.a.q3.f.a.b.fullscreenads

import com.google.gson.annotations.SerializedName

data class FullScreenAdsEntity(
    @SerializedName("materialId")
    var materialId: String?,

    @SerializedName("materialKey")
    var materialKey: String?,

    @SerializedName("materialList")
    var fullScreenAdsItemList: List<FullScreenAdsItem>?
)
